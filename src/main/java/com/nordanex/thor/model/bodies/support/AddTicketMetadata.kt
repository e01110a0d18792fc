package com.nordanex.thor.model.bodies.support

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** What a new support ticket is about: the location, reservation, session, contract or connector. */
@Parcelize
data class AddTicketMetadata(
    val locationId: Long? = null,
    val reservationId: Long? = null,
    val sessionId: Long? = null,
    val contractId: Long? = null,
    val connectorId: Long? = null
) : Parcelable
