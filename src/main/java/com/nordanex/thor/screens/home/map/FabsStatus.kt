package com.nordanex.thor.screens.home.map

import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.views.ViewLabelFabStatus

/**
 * What the charge FAB menu offers: the QR scanner, the next booking and the running sessions.
 */
data class FabsStatus(
        val booking: Booking? = null,
        val qrScanEnabled: Boolean = false,
        val runningSessions: List<ViewLabelFabStatus.ChargingState> = emptyList()
)
