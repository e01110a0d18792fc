/*
 * Wraps a Single so that a loading flag turns true on subscribe and false once it emits a value or
 * an error.
 */
package com.nordanex.thor.util.extensions

import androidx.databinding.ObservableField
import io.reactivex.Single
import io.reactivex.functions.Consumer

fun <T> Single<T>.bindProgressVM(consumer: Consumer<Boolean>): Single<T>{
    // doOnEvent covers both success and error. Disposing before either leaves the flag true.
    return this.doOnSubscribe { consumer.accept(true) }
        .doOnEvent { _, _ -> consumer.accept(false ) }
}

fun <T> Single<T>.bindProgressVM(loadingObservableField: ObservableField<Boolean>): Single<T> {
    return this.doOnSubscribe { loadingObservableField.set(true) }
        .doOnEvent { _, _ -> loadingObservableField.set(false ) }

}
