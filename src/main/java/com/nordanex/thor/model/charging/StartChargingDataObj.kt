package com.nordanex.thor.model.charging

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/** What to start charging on, with the limits the user chose. */
@Parcelize
data class StartChargingDataObj(
    val connectorId: Long?,
    val evse: String? = null,
    val chargePointId: Long? = null,
    val isPayable: Boolean = false,
    val timeLimited: Boolean = false,
    val timeLimitDate: ZonedDateTime? = null,
    val energyLimit: Float? = null,
    val socLimit: Boolean = false
) : Parcelable
