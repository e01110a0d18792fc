package com.nordanex.thor.main

import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/**
 * A snackbar whose text is the translation of a string resource; duration is a
 * Snackbar.LENGTH_* value.
 */
data class SnackbarPropsStringRes(
    @StringRes val message: Int,
    val type: SnackbarType = SnackbarType.INFO,
    val duration: Int = Snackbar.LENGTH_LONG
) {
    companion object {
        fun createError(@StringRes message: Int) = SnackbarPropsStringRes(message, SnackbarType.ERROR)
    }
}
