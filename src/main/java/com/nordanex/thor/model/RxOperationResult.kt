package com.nordanex.thor.model

import io.reactivex.Single

/** The outcome of a Single: wasSuccessful with its data, or not with the failure. */
class RxOperationResult<T>(val wasSuccessful: Boolean, val data: T?, val throwable: Throwable? = null)

/** Emits the result of this Single instead of failing: a failure becomes an unsuccessful result. */
fun <T> Single<T>.toRxOperationResult(): Single<RxOperationResult<T>> =
    map { RxOperationResult(true, it) }
        .onErrorReturn { RxOperationResult(false, null, it) }
