package com.nordanex.thor.util

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/** Runs a database operation off the main thread; errors are only logged. */
fun runDbOp(block: () -> Unit) {
    Completable.fromAction(block)
        .subscribeOn(Schedulers.io())
        .subscribe({}, Timber::e)
}
