package com.nordanex.thor.screens.home.favourite

import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.base.LoadingViewModelImpl
import com.nordanex.thor.di.ScreenScope
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * Loading flag and the list's error: -1 when the favourites are shown, otherwise the string
 * resource telling why not.
 */
@ScreenScope
class FavouriteViewModel @Inject constructor() : LoadingViewModelImpl() {

    private val errorRelay = BehaviorRelay.create<Int>()

    fun error(): Observable<Int> = errorRelay
    fun errorUpdated(): Consumer<Int> = errorRelay
}
