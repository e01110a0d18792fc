/*
 * Navigation step that pops the current screen and opens the payment dashboard. It carries no
 * state, so its parcel holds a single marker int of 1. createFromParcel returns an instance only
 * when that int is non-zero, and null otherwise.
 */
package com.nordanex.thor.screens.login

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.ui.ScreenNavigator

/**
 * Redirects user to payment dashboard screen.
 */
class PaymentNavigationResolver() : NavigationResolver, Parcelable {

    override fun goToController(screenNavigator: ScreenNavigator) {
        screenNavigator.pop()
        screenNavigator.goToPaymentDashboard()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<PaymentNavigationResolver> {
        override fun createFromParcel(parcel: Parcel) =
            PaymentNavigationResolver().takeIf { parcel.readInt() != 0 }

        override fun newArray(size: Int): Array<PaymentNavigationResolver?> {
            return arrayOfNulls(size)
        }
    }
}
