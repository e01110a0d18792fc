package com.nordanex.thor.model

import android.os.Parcelable
import com.nordanex.thor.model.enums.PoiTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/** A POI type of the instance: its id (used by the filters) and its kind. */
@Parcelize
@JsonClass(generateAdapter = true)
data class PoiType(
    @Json(name = "Id")
    val id: Long,
    @Json(name = "PoiType")
    val poiType: PoiTypeEnum
) : Parcelable
