/*
 * Turns taps on a booking into navigation. Start, edit and location details navigate at once.
 * Cancel and navigate first run a repository call, observe it on the main thread and register it
 * with the screen's disposable manager; errors are logged.
 */
package com.nordanex.thor.screens.booking.details

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsString
import com.nordanex.thor.main.SnackbarType
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.screens.booking.create.CreateBookingController
import com.nordanex.thor.screens.booking.create.CreateBookingData
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Actions on a booking: charge at its connector, change or cancel it, open or navigate to its
 * location.
 */
@ScreenScope
class BookingDetailsPresenter @Inject constructor(
        private val screenNavigator: ScreenNavigator,
        private val privateRepository: DuskyPrivateRepository,
        private val locationRepository: LocationRepository,
        private val activityViewModel: ActivityViewModel,
        @ForScreen private val disposableManager: DisposableManager
) {

    /**
     * Charging starts at the booked connector, identified by connector id, evse and charge point
     * id.
     */
    fun onStartChargingClicked(booking: Booking) {
        screenNavigator.goToStartCharging(StartChargingDataObj(booking.connectorId, booking.evse, booking.chargePointId))
    }

    /**
     * Putting the booking itself into the data makes the create screen treat this as a change, and
     * the listener gets the result.
     */
    fun onEditClicked(booking: Booking, listener: CreateBookingController.BookingChangedListener) {
        screenNavigator.goToCreateBooking(
                CreateBookingData(booking.connectorId, booking.locationName, booking.address, booking), listener)
    }

    fun onCancelClicked(booking: Booking) {
        disposableManager.add(privateRepository.cancelBooking(booking.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Closing the screen only on success keeps it open, with the error shown, when
                    // cancelling fails.
                    if (it.isSuccess) screenNavigator.pop()
                    else activityViewModel.onSnackbar().accept(SnackbarPropsString(it.error?.message, SnackbarType.ERROR, 0))
                }, Timber::e))
    }

    /**
     * Navigates to the booked location's access point, read from the location.
     */
    fun onNavigateClicked(booking: Booking) {
        disposableManager.add(locationRepository.getLocation(booking.locationId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ location ->
                    val lat = location.access.lat
                    val lng = location.access.lng
                    // Nothing happens when either coordinate is missing.
                    if (lat != null && lng != null) screenNavigator.goToGoogleNavigation(lng, lat)
                }, Timber::e))
    }

    /**
     * Opens the location by its id only.
     */
    fun onLocationDetailsClicked(booking: Booking) {
        screenNavigator.goToLocation(LocationChargerProperties(booking.locationId))
    }
}
