package com.nordanex.thor.util.extensions

import androidx.databinding.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * Calls callback with the observable on every property change; disposing removes the callback.
 */
infix fun <T : Observable> T.addOnPropertyChanged(callback: (T) -> Unit): Disposable {
    val propertyCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            callback(this@addOnPropertyChanged)
        }
    }
    addOnPropertyChangedCallback(propertyCallback)
    return Disposables.fromAction { removeOnPropertyChangedCallback(propertyCallback) }
}
