/*
 * Holds one charging location decoded from JSON by its generated adapter, with the two distances
 * optional, and turns it into a row for a location list.
 */
package com.nordanex.thor.model

import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.enums.LocationStatus
import com.nordanex.thor.model.recycler_items.LocationRecyclerItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A charging location found around a search point; distances are in metres. */
@JsonClass(generateAdapter = true)
data class Location(
    @Json(name = "Id")
    val id: Long,
    @Json(name = "Name")
    val name: String,
    @Json(name = "Address")
    val address: String,
    @Json(name = "Latitude")
    val latitude: Double,
    @Json(name = "Longitude")
    val longitude: Double,
    @Json(name = "Status")
    val status: LocationStatus,
    @Json(name = "AvailableEvses")
    val availableEvses: Int,
    @Json(name = "ChargerType")
    val chargerType: ChargerType,
    @Json(name = "DistanceFromUser")
    val distanceFromUser: Float?,
    @Json(name = "DistanceFromSearchPoint")
    val distanceFromSearchPoint: Float?
) {
    /**
     * Passes fields by position, so this order must match LocationRecyclerItem's constructor.
     * Latitude and longitude are not passed on, and null distances are passed through as null.
     */
    fun toRecyclerItem() = LocationRecyclerItem(
        id, name, address, distanceFromUser, distanceFromSearchPoint, status, availableEvses, chargerType
    )
}
