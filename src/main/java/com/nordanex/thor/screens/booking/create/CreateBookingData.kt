package com.nordanex.thor.screens.booking.create

import android.os.Parcelable
import com.nordanex.thor.model.booking.Booking
import kotlinx.android.parcel.Parcelize

/**
 * What a booking is made for: the connector and where it is; with a booking, that booking is
 * being changed.
 */
@Parcelize
data class CreateBookingData(
        val connectorId: Long,
        val locationName: String?,
        val address: String?,
        val booking: Booking? = null
) : Parcelable
