package com.nordanex.thor.model.schemes.registration

/** A row of the registration form, made of columns (fields). */
data class RegistrationFormRowScheme(val columns: List<RegistrationFormColumn>) {

    /**
     * One field: label and name, validation (mandatory, regex, online check at apiURL, length,
     * message) and its dependency on another field's value (dependentOn, operator, comparisonValue,
     * valueConditions).
     */
    data class RegistrationFormColumn(
        val name: String?,
        val label: String?,
        val mandatory: Boolean,
        val regex: String?,
        val apiURL: String?,
        val lenght: Int?,
        val customValidityText: String?,
        val isReadonly: Boolean,
        val isHidden: Boolean,
        val dependentOn: String?,
        val operator: String?,
        val comparisonValue: String?,
        val valueConditions: List<String>?
    )
}
