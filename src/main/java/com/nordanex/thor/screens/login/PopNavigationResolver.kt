/*
 * A navigation resolver that carries no data: after sign-in it only pops the login screen.
 */
package com.nordanex.thor.screens.login

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.ui.ScreenNavigator

/**
 * Returns to the screen that opened the login screen.
 */
class PopNavigationResolver() : NavigationResolver, Parcelable {

    override fun goToController(screenNavigator: ScreenNavigator) {
        screenNavigator.pop()
    }

    override fun describeContents(): Int = 0

    /**
     * Nothing is written, and createFromParcel reads nothing back, so the parcel round trip just
     * builds a new instance.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<PopNavigationResolver> {
        override fun createFromParcel(parcel: Parcel) = PopNavigationResolver()

        override fun newArray(size: Int): Array<PopNavigationResolver?> = arrayOfNulls(size)
    }
}
