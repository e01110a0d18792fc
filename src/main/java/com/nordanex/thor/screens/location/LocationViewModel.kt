/*
 * Screen-scoped state the presenter writes and the controller reads: a title with no initial
 * value, so it emits nothing until a location loads, and an error flag starting at false.
 */
package com.nordanex.thor.screens.location

import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.base.LoadingViewModelImpl
import com.nordanex.thor.di.ScreenScope
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class LocationViewModel @Inject constructor() : LoadingViewModelImpl() {

    private val titleRelay = BehaviorRelay.create<String>()
    private val errorRelay = BehaviorRelay.createDefault(false)

    fun title(): Observable<String> = titleRelay
    fun titleUpdated(): Consumer<String> = titleRelay

    fun error(): Observable<Boolean> = errorRelay
    fun errorUpdated(): Consumer<Boolean> = errorRelay
}
