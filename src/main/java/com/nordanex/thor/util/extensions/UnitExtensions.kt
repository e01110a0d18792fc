/*
 * Formats a Float through UnitFormatter's asynchronous calls and hands the resulting string to a
 * callback on the Android main thread. Each subscription is added to the given disposable holder,
 * so clearing that holder cancels pending formats. A failure is logged with Timber, and the
 * callback is not called. Overloads take either a CompositeDisposable or a DisposableManager, but
 * power has only the CompositeDisposable form.
 */
package com.nordanex.thor.util.extensions

import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.lifecycle.DisposableManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

fun powerToString(disposableManager: CompositeDisposable, formatter: UnitFormatter, value: Float, func: (String) -> Unit) {
    // observeOn comes before subscribe, so func runs on the main thread whatever thread the
    // formatter emits on.
    disposableManager.add(formatter.powerToString(value)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            // Only a success reaches func, so a caller waiting on the text gets nothing if
            // formatting fails.
            func(it)
        }, { Timber.e(it) }))
}

fun distanceToString(disposableManager: CompositeDisposable, formatter: UnitFormatter, value: Float, func: (String) -> Unit) {
    disposableManager.add(formatter.distanceToString(value)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            func(it)
        }, { Timber.e(it) }))
}

/**
 * Same flow as the CompositeDisposable overload, with the subscription registered in a
 * DisposableManager instead.
 */
fun capacityToString(disposableManager: DisposableManager, formatter: UnitFormatter, value: Float, func: (String) -> Unit) {
    disposableManager.add(formatter.capacityToString(value)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            func(it)
        }, { Timber.e(it) }))
}

fun capacityToString(disposableManager: CompositeDisposable, formatter: UnitFormatter, value: Float, func: (String) -> Unit) {
    disposableManager.add(formatter.capacityToString(value)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            func(it)
        }, { Timber.e(it) }))
}

fun distanceToString(disposableManager: DisposableManager, formatter: UnitFormatter, value: Float, func: (String) -> Unit) {
    disposableManager.add(formatter.distanceToString(value)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            func(it)
        }, { Timber.e(it) }))
}
