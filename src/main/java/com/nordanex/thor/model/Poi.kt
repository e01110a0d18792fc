/*
 * Holds a point of interest decoded from JSON; it can be parcelled and can serve as a list row.
 * The id is private, so the row id is reachable only through getId. RENDER_KEY tags the row kind,
 * and the nested Coords holds the optional position.
 */
package com.nordanex.thor.model

import android.os.Parcelable
import com.kokaba.poweradapter.item.RecyclerItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/** A point of interest near a charging location; distance is in metres from the location. */
@Parcelize
@JsonClass(generateAdapter = true)
data class Poi(
    @Json(name = "Id")
    private val id: Long,
    @Json(name = "PoiType")
    val poiType: PoiType,
    @Json(name = "Title")
    val title: String,
    @Json(name = "Address")
    val address: Address,
    @Json(name = "Image")
    val image: String?,
    @Json(name = "Distance")
    val distance: Float,
    @Json(name = "Phone")
    val phone: String?,
    @Json(name = "WorkingTime")
    val workingTime: String?,
    @Json(name = "Coords")
    val coords: Coords?,
    @Json(name = "Description")
    val description: String?,
    @Json(name = "Uri")
    val uri: String?
) : RecyclerItem, Parcelable {

    /**
     * Returns the value decoded from the JSON Id key.
     */
    override fun getId(): Long = id

    override fun renderKey(): String = RENDER_KEY

    /**
     * A missing or null Coords key leaves coords null, but once Coords is present both of its
     * numbers are required.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Coords(
        @Json(name = "Latitude")
        val latitude: Double,
        @Json(name = "Longitude")
        val longitude: Double
    ) : Parcelable

    /**
     * Every Poi returns this same key, so all of them share one render kind.
     */
    companion object {
        const val RENDER_KEY = "Poi"
    }
}
