package com.nordanex.thor.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/** How to reach a location: its coordinates and the access instructions shown with it. */
@Parcelize
@JsonClass(generateAdapter = true)
data class Access(
    @Json(name = "Lat")
    val lat: Double?,
    @Json(name = "Lng")
    val lng: Double?,
    @Json(name = "Instructions")
    val instructions: String?
) : Parcelable
