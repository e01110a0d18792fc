/*
 * Holds which of three alternative sign-in methods are enabled and reports whether any one of them
 * is on.
 */
package com.nordanex.thor.screens.login

data class LoginOptions(
    val isFacebookEnabled: Boolean,
    val isGoogleEnabled: Boolean,
    val isCustomFederationEnabled: Boolean
) {

    fun areAlternativeLoginsEnabled() = isFacebookEnabled
            || isGoogleEnabled || isCustomFederationEnabled
}
