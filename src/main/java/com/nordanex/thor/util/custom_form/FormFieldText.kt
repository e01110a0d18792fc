/*
 * Builds a labelled text input for one registration-form column and validates its text. The
 * column's label and flags, and a FieldValidator made from its rules, are set up in init. Leaving
 * the input runs local checks, then a type-specific check, then an online check if both pass, and
 * shows any localised error on the layout. isValid() repeats only the local and type-specific
 * checks. Pending subscriptions are collected in the inherited disposables and cleared once the
 * input leaves the window.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.util.validation.ValidationUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.android.schedulers.AndroidSchedulers

class FormFieldText(context: Context,
                    private val column: RegistrationFormRowScheme.RegistrationFormColumn,
                    private val inputType: Int,
                    duskyPublicRepository: DuskyPublicRepository,
                    private val localisationService: LocalisationService)
    : FormField<String>(column.operator, column.comparisonValue, column.isReadonly, column.valueConditions, column.dependentOn) {

    /**
     * Holds the latest online check result, replaced each time validateOnline emits after focus is
     * lost.
     */
    private var onlineValidationResult = FieldValidationResult.newTrue()
    private lateinit var til: TextInputLayout
    private lateinit var et: TextInputEditText
    private val validator: FieldValidator

    init {
        // With attachToRoot true, inflate returns the new FrameLayout, and both lookups below
        // search from it.
        val view = LayoutInflater.from(context).inflate(R.layout.view_form_input_layout, FrameLayout(context), true)
        til = view.findViewById(R.id.til_form) as TextInputLayout
        et = view.findViewById(R.id.et_form) as TextInputEditText
        // Fresh ids keep several fields inflated from the same layout from sharing ids in one
        // hierarchy.
        til.id = View.generateViewId()
        til.isErrorEnabled = true
        et.id = View.generateViewId()
        til.hint = column.label

        validator = FieldValidator(
                duskyPublicRepository,
                column.mandatory,
                column.regex,
                column.apiURL,
                column.lenght,
                column.customValidityText
        )

        et.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // The old message is cleared first so a now-valid value doesn't keep a stale
                // error.
                til.error = null
                typeSpecificValidation(validator.validateLocal(et.text.toString())).let {
                    if (!it.valid) {
                        // An invalid result is expected to carry an error function; it turns the
                        // localisation service into a message stream, which is moved to the main
                        // thread before touching til.
                        disposables.add(it.error!!
                                .invoke(localisationService)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        {
                                                    // A blank message leaves the field without a visible
                                                    // error.
                                                    if (it.isNotBlank()) {
                                                        til.error = it
                                                    }
                                        },
                                        Throwable::printStackTrace
                                ))
                    }
                    // The online check only runs once local and type-specific checks pass, so a
                    // malformed value never reaches the API.
                    if (it.valid) {
                        disposables.add(validator
                                .validateOnline(et.text.toString())
                                .subscribe({ result ->
                                    onlineValidationResult = result
                                    if (!result.valid && result.error != null) {
                                        disposables.add(result.error!!
                                                .invoke(localisationService)
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(
                                                        {
                                                                    if (it.isNotBlank()) {
                                                                        til.error = it
                                                                    }
                                                        },
                                                        Throwable::printStackTrace
                                                ))
                                    }
                                }, Throwable::printStackTrace)
                        )
                    }
                }
            }
        }

        // When the input leaves the window, all pending subscriptions are cleared, including this
        // one, which is added to the same set.
        RxView.attachEvents(et)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (!it.view().isAttachedToWindow) {
                        disposables.clear()
                    }
                }.also {
                    disposables.add(it)
                }

        // A readonly column keeps its view but can't be edited.
        til.isEnabled = !isReadonly
        // Hidden columns are disabled, which makes isValid() pass them without checking.
        isEnabled = !column.isHidden
    }

    override fun key(): String? = column.name

    override fun value(): String? = et.text?.toString()

    /**
     * The field's view is whatever contains til, not til itself.
     */
    override fun view() = til.parent as View

    override fun setValue(value: String) {
        et.setText(value)
    }

    /**
     * An earlier failure is returned unchanged, so a local error takes priority. Only an inputType
     * exactly equal to the email variation gets the extra check; for example, a valid local result
     * for "a@b" that fails isValidEmail becomes invalid with the translated email error.
     */
    private fun typeSpecificValidation(currentValidity: FieldValidationResult): FieldValidationResult {
        if (!currentValidity.valid) {
            return currentValidity
        }
        when(inputType) {
            InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS -> { // (0x20)
                if (!ValidationUtils.isValidEmail(et.text.toString())) {
                    return FieldValidationResult(
                        false,
                        { localisationService.getTranslation(R.string.invalid_email_error) }
                    )
                }
            }
        }
        return currentValidity
    }

    /**
     * Only local and type-specific checks run here; onlineValidationResult isn't consulted, and
     * any error is shown on til.
     */
    override fun isValid(): FieldValidationResult {
        if (!isEnabled) return FieldValidationResult.newTrue()
        val localVal = typeSpecificValidation(validator.validateLocal(et.text.toString()))
        if (!localVal.valid) {
            disposables.add(localVal.error!!
                    .invoke(localisationService)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { til.error = it },
                            Throwable::printStackTrace
                    ))
        }
        return localVal
    }

    /**
     * Mid and high need a digit and an uppercase letter and allow only letters, digits and @#$^+=;
     * they differ only in minimum length, 6 against 8, with 15 as the maximum for both.
     */
    val regexLow = "^.{6,}\$".toRegex()
    val regexMid = "^(?=.*\\d)(?=.*[A-Z])(?!.*[^a-zA-Z0-9@#\$^+=])(.{6,15})$".toRegex()
    val regexHigh = "^(?=.*\\d)(?=.*[A-Z])(?!.*[^a-zA-Z0-9@#\$^+=])(.{8,15})$".toRegex()

    // Password strength: 3 strong, 2 medium, 1 weak, 0 too short
    private fun regexPassword(pass: String): Int = when {
        // Checked from strictest down, so "Abc123" fails high for being six characters, matches
        // mid and gives 2, while "abcdef" has no digit or capital and gives 1.
        pass.matches(regexHigh) -> 3
        pass.matches(regexMid) -> 2
        pass.matches(regexLow) -> 1
        else -> 0
    }
}
