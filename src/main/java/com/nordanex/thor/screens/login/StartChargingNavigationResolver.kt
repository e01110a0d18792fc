/*
 * A navigation resolver that carries the charging data through the parcel and, after sign-in,
 * replaces the login screen with the start charging screen.
 */
package com.nordanex.thor.screens.login

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.ui.ScreenNavigator

/**
 * Redirects user to the start charging screen for the scanned charger.
 */
class StartChargingNavigationResolver(private val data: StartChargingDataObj) : NavigationResolver, Parcelable {

    override fun goToController(screenNavigator: ScreenNavigator) {
        // Popping first removes the login screen, so the start charging screen takes its place on
        // the stack.
        screenNavigator.pop()
        screenNavigator.goToStartCharging(data)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(data, flags)
    }

    companion object CREATOR : Parcelable.Creator<StartChargingNavigationResolver> {
        /**
         * Reads with StartChargingDataObj's class loader and asserts the value is non-null, so a
         * parcel without the data fails here.
         */
        override fun createFromParcel(parcel: Parcel) = StartChargingNavigationResolver(
            parcel.readParcelable(StartChargingDataObj::class.java.classLoader)!!)

        override fun newArray(size: Int): Array<StartChargingNavigationResolver?> = arrayOfNulls(size)
    }
}
