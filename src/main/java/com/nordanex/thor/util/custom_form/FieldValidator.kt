/*
 * Validation happens in two stages that are called separately. validateLocal answers at once, and
 * validateOnline returns a Single that asks the public repository. Both build
 * FieldValidationResult values whose error is a function of the LocalisationService, so no text is
 * fetched until a message is needed.
 */
package com.nordanex.thor.util.custom_form

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import io.reactivex.Single

/**
 * Checks a field's text: locally against mandatory, regex and the maximum length, then online at
 * the field's apiURL when it has one. A failed regex or length check shows customValidityText when
 * given.
 */
class FieldValidator(private val duskyPublicRepository: DuskyPublicRepository,
                     private val mandatory: Boolean,
                     private val regex: String?,
                     private val apiURL: String?,
                     private val lenght: Int?,
                     private val customValidityText: String?) {

    /**
     * Shared by the length, regex and online failures, so all three show the same message.
     */
    private val invalidError: (com.nordanex.thor.localisation.LocalisationService) -> Single<String> = {
        if (customValidityText != null) Single.just(customValidityText) else it.getTranslation(R.string.field_invalid)
    }

    fun validateLocal(text: String): FieldValidationResult {
        // Blank text (empty or whitespace only) skips the length and regex checks. A mandatory
        // field fails with field_required, and an optional one passes.
        if (text.isBlank()) {
            return if (mandatory) FieldValidationResult(false, { it.getTranslation(R.string.field_required) })
            else FieldValidationResult.newTrue()
        }
        // A null or non-positive lenght means no limit. For example, lenght 5 rejects "abcdef" (6
        // chars).
        if (lenght != null && lenght > 0 && text.length > lenght) return FieldValidationResult(false, invalidError)
        // matches requires the whole text to match, not a substring. The pattern is compiled on
        // every call, and an invalid pattern throws PatternSyntaxException.
        if (!regex.isNullOrEmpty() && !text.matches(regex.toRegex())) return FieldValidationResult(false, invalidError)
        return FieldValidationResult.newTrue()
    }

    fun validateOnline(text: String): Single<FieldValidationResult> {
        // Without an apiURL, or with blank text, no request is made and the field passes. The
        // local checks are not repeated here.
        if (apiURL.isNullOrBlank() || text.isBlank()) return Single.just(FieldValidationResult.newTrue())
        // A repository error surfaces as an error of the returned Single, not as an invalid
        // result.
        return duskyPublicRepository.validateField(apiURL, text)
                .map { valid -> if (valid) FieldValidationResult.newTrue() else FieldValidationResult(false, invalidError) }
    }
}
