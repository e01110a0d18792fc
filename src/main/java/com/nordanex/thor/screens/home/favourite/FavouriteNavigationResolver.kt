/*
 * A navigation target that pops the current screen and then opens the old home screen on its
 * favourite tab. It carries no state, so its parcel holds only a marker int. Writing stores 1, and
 * reading any nonzero int recreates a fresh instance, while 0 yields null.
 */
package com.nordanex.thor.screens.home.favourite

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.screens.home.HomeOpenTab
import com.nordanex.thor.screens.login.NavigationResolver
import com.nordanex.thor.ui.ScreenNavigator

/**
 * NavigationResolver for navigating to the favourite tab of the home screen
 */
class FavouriteNavigationResolver() : NavigationResolver, Parcelable {

    override fun goToController(screenNavigator: ScreenNavigator) {
        screenNavigator.pop()
        screenNavigator.goToOldHomeScreen(HomeOpenTab.FAVOURITE)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FavouriteNavigationResolver> = object : Parcelable.Creator<FavouriteNavigationResolver> {
            override fun createFromParcel(`in`: Parcel): FavouriteNavigationResolver? {
                // Because writeToParcel always writes 1, null comes back only when the parcel
                // holds 0 at this position.
                return if (`in`.readInt() != 0) FavouriteNavigationResolver() else null
            }

            override fun newArray(size: Int): Array<FavouriteNavigationResolver?> {
                return arrayOfNulls<FavouriteNavigationResolver>(size)
            }
        }
    }
}
