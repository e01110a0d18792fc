package com.nordanex.thor.screens.home.map

import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.views.ViewLabelFabStatus
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * State of the home screen's FAB menu and of the add-vehicle snackbar (which the banner manager
 * asks for). Each update copies the current FAB status, so the three sources can arrive in any
 * order.
 */
@ScreenScope
class HomeViewModel @Inject constructor() {

    private val fabStatusRelay = BehaviorRelay.createDefault(FabsStatus())
    private val addVehicleBannerRelay = BehaviorRelay.createDefault(false)

    fun fabStatus(): Observable<FabsStatus> = fabStatusRelay

    @Synchronized
    private fun updateFabStatus(update: (FabsStatus) -> FabsStatus) =
            fabStatusRelay.accept(update(fabStatusRelay.value!!))

    fun fabBookingsUpdated(): Consumer<Booking?> = Consumer { booking -> updateFabStatus { it.copy(booking = booking) } }

    fun fabChargignUpdated(): Consumer<List<ViewLabelFabStatus.ChargingState>> =
            Consumer { sessions -> updateFabStatus { it.copy(runningSessions = sessions) } }

    fun fabQrEnabledUpdated(): Consumer<Boolean> = Consumer { enabled -> updateFabStatus { it.copy(qrScanEnabled = enabled) } }

    fun showAddVehicleBanner(): Observable<Boolean> = addVehicleBannerRelay
    fun addVehicleBannerUpdated(): Consumer<Boolean> = addVehicleBannerRelay
}
