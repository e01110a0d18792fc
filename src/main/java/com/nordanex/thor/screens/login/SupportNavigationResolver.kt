/*
 * Navigation step that opens the support screen with the init object it was built with. Unlike the
 * past-sessions and payment steps, it does not pop the current screen first. Parcelling writes
 * only that init object, and createFromParcel rebuilds it through the init object's own creator,
 * so both sides must handle the same fields in the same order.
 */
package com.nordanex.thor.screens.login

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.screens.support.root.SupportRootInitObj
import com.nordanex.thor.ui.ScreenNavigator

/**
 * Redirects user to support screen.
 */
class SupportNavigationResolver(private val initObj: SupportRootInitObj) : Parcelable,
    NavigationResolver {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        initObj.writeToParcel(parcel, 0)
    }

    override fun goToController(screenNavigator: ScreenNavigator) {
        screenNavigator.goToSupport(initObj)
    }

    companion object CREATOR : Parcelable.Creator<SupportNavigationResolver> {
        override fun createFromParcel(parcel: Parcel) =
            SupportNavigationResolver(SupportRootInitObj.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<SupportNavigationResolver?> {
            return arrayOfNulls(size)
        }
    }
}
