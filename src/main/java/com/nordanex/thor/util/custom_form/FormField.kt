package com.nordanex.thor.util.custom_form

import android.view.View
import io.reactivex.disposables.CompositeDisposable

/**
 * One field of a form built from the backend's registration scheme. dependentOn, operator,
 * comparisonValue and valueConditions describe when the field applies, depending on another
 * field's value. A disabled field counts as valid.
 */
abstract class FormField<T>(val operator: String?,
                            val comparisonValue: String?,
                            val isReadonly: Boolean,
                            val valueConditions: List<String>?,
                            val dependentOn: String?) {

    val disposables = CompositeDisposable()

    var isEnabled: Boolean = true

    /** The name the value is sent under; null for fields without a value. */
    abstract fun key(): String?

    abstract fun value(): T?

    abstract fun view(): View

    abstract fun isValid(): FieldValidationResult

    open fun setValue(value: T) {}
}
