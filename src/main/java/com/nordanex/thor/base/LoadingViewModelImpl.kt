/*
 * Implements LoadingViewModel with one relay that serves as both the loading stream and its input
 * Consumer, starting at true.
 */
package com.nordanex.thor.base

import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

open class LoadingViewModelImpl : LoadingViewModel {

    private val loadingRelay = BehaviorRelay.createDefault(true)

    override fun loading(): Observable<Boolean> {
        return loadingRelay
    }

    override fun loadingUpdated(): Consumer<Boolean> {
        return loadingRelay
    }
}
