/*
 * Parcelable so it can ride in a screen's args; goToController replaces the current screen with
 * the add-ticket screen for the stored body.
 */
package com.nordanex.thor.screens.login

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.ui.ScreenNavigator

/**
 * Redirects user to the add support ticket screen, with the body it was opened with.
 */
class AddSupportTicketNavigationResolver(private val body: NavigateToAddTicketBody) : NavigationResolver, Parcelable {

    override fun goToController(screenNavigator: ScreenNavigator) {
        // Pops before pushing, so going back from the add-ticket screen does not return to the
        // screen being left.
        screenNavigator.pop()
        screenNavigator.goToAddSupportTicket(body)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the body is written, and createFromParcel reads it back with that class's loader; a
        // missing body fails the !! check.
        parcel.writeParcelable(body, flags)
    }

    companion object CREATOR : Parcelable.Creator<AddSupportTicketNavigationResolver> {
        override fun createFromParcel(parcel: Parcel) = AddSupportTicketNavigationResolver(
            parcel.readParcelable(NavigateToAddTicketBody::class.java.classLoader)!!)

        override fun newArray(size: Int): Array<AddSupportTicketNavigationResolver?> = arrayOfNulls(size)
    }
}
