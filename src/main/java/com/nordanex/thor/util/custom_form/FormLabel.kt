/*
 * Shows a column's label as a plain text line among form fields. It has no key and no value and
 * always passes validation, so it only adds text to the form.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.view.View
import android.widget.TextView

import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.util.extensions.dpToPixels

class FormLabel(private val context: Context, column: RegistrationFormRowScheme.RegistrationFormColumn) : FormField<Void>(column.operator, column.comparisonValue, column.isReadonly, column.valueConditions, column.dependentOn) {


    val textView = TextView(context)

    override fun isValid(): FieldValidationResult = FieldValidationResult.newTrue()

    override fun key(): String? {
        return null
    }

    override fun value(): Void? {
        return null
    }

    override fun view(): View {
        return textView
    }

    init {
        textView.text = column.label
        // Only top padding is set, 8dp converted to pixels, to space the label from the field
        // above.
        textView.setPadding(0, 8f.dpToPixels(), 0, 0)
        // Hidden columns leave the label disabled.
        super.isEnabled = !column.isHidden
    }

}
