/*
 * Callback for the login button of a list row.
 */
package com.nordanex.thor.base.renderers

interface LoginListItemListener {

    fun onLoginClicked()
}
