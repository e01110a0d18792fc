package com.nordanex.thor.main

import com.google.android.material.snackbar.Snackbar

/**
 * A snackbar with a ready text; duration is a Snackbar.LENGTH_* value.
 */
data class SnackbarPropsString(
    val message: String?,
    val type: SnackbarType = SnackbarType.INFO,
    val duration: Int = Snackbar.LENGTH_LONG
) {
    companion object {
        fun createError(message: String?) = SnackbarPropsString(message, SnackbarType.ERROR)
    }
}
