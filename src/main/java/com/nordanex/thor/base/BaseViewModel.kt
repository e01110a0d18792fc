/*
 * Keeps loading and error state in behavior relays, so late subscribers get the latest value;
 * loading starts as true and the error starts as -1, meaning no error.
 */
package com.nordanex.thor.base

import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import timber.log.Timber

open class BaseViewModel(private val errorString: Int) {
    private val loadingRelay = BehaviorRelay.createDefault(true)
    internal val errorRelay = BehaviorRelay.createDefault(-1)

    fun loading(): Observable<Boolean> {
        return loadingRelay
    }

    fun loadingUpdated(): Consumer<Boolean> {
        return loadingRelay
    }

    fun dataLoaded(): Action {
        return Action { errorRelay.accept(-1) }
    }

    fun error(): Observable<Int> {
        return errorRelay
    }

    /**
     * Logs the throwable and then publishes the errorString Int given to the constructor;
     * dataLoaded sets the relay back to -1.
     */
    fun onError(): Consumer<Throwable> {
        return Consumer<Throwable> {
            Timber.e(it, "Error Loading - Loading Error View Model")
            errorRelay.accept(errorString)
        }
    }
}
