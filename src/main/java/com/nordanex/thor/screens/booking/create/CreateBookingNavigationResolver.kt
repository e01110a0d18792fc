package com.nordanex.thor.screens.booking.create

import com.nordanex.thor.screens.login.NavigationResolver
import com.nordanex.thor.ui.ScreenNavigator
import kotlinx.android.parcel.Parcelize

/**
 * After signing in, replaces the login screen with the booking screen it interrupted.
 */
@Parcelize
class CreateBookingNavigationResolver(private val data: CreateBookingData) : NavigationResolver {

    override fun goToController(screenNavigator: ScreenNavigator) {
        screenNavigator.pop()
        screenNavigator.goToCreateBooking(data, null)
    }
}
