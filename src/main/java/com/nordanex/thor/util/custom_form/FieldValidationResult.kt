package com.nordanex.thor.util.custom_form

import com.nordanex.thor.localisation.LocalisationService
import io.reactivex.Single

/**
 * The outcome of a field check. error, when set, gives the message to show (through the
 * localisation service); a blank message is not shown.
 */
class FieldValidationResult(val valid: Boolean, val error: ((LocalisationService) -> Single<String>)?) {
    companion object {
        fun newTrue() = FieldValidationResult(true, null)
    }
}
