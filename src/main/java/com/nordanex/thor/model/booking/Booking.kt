/*
 * Maps a booking's capitalized JSON keys to properties and makes the booking Parcelable. It also
 * lets a booking be listed through RecyclerItem, which takes its identity from getId and its kind
 * from renderKey.
 */
package com.nordanex.thor.model.booking

import android.os.Parcelable
import com.kokaba.poweradapter.item.RecyclerItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/** A reservation of a connector between from and to. */
@Parcelize
@JsonClass(generateAdapter = true)
data class Booking(
    @Json(name = "Id")
    private val id: Long,
    @Json(name = "LocationId")
    val locationId: Long,
    @Json(name = "ConnectorId")
    val connectorId: Long,
    @Json(name = "Evse")
    val evse: String?,
    @Json(name = "ChargePointId")
    val chargePointId: Long?,
    @Json(name = "From")
    val from: ZonedDateTime,
    @Json(name = "To")
    val to: ZonedDateTime,
    @Json(name = "Address")
    val address: String?,
    @Json(name = "LocationName")
    val locationName: String?
) : RecyclerItem, Parcelable {

    /**
     * id is private, so the JSON adapter and list code read it through this method.
     */
    override fun getId(): Long = id

    /**
     * Every Booking returns the same key, so all bookings share one item kind.
     */
    override fun renderKey(): String = RENDER_KEY

    companion object {
        const val RENDER_KEY = "Booking"
    }
}
