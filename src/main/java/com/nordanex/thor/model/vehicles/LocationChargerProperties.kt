package com.nordanex.thor.model.vehicles

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** Which location to open. */
@Parcelize
data class LocationChargerProperties(val locationId: Long) : Parcelable
