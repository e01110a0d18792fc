/*
 * The kind of snackbar: INFO is the props default, and createError picks ERROR.
 */
package com.nordanex.thor.main

enum class SnackbarType {
    INFO,
    ERROR
}
