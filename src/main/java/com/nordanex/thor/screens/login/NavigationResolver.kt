package com.nordanex.thor.screens.login

import android.os.Parcelable
import com.nordanex.thor.ui.ScreenNavigator

/**
 * Tells the login screen where to go once the user has signed in. Passed in the login screen's
 * arguments, so every resolver is Parcelable.
 */
interface NavigationResolver : Parcelable {
    fun goToController(screenNavigator: ScreenNavigator)
}
