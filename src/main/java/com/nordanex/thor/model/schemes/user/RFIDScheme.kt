/*
 * Holds an RFID record as read from JSON, where only ValidFrom may be null. toModel passes the
 * fields to RFID by position, so their order must match that constructor's parameters.
 */
package com.nordanex.thor.model.schemes.user

import com.nordanex.thor.model.rfid.RFID
import com.squareup.moshi.JsonClass

import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class RFIDScheme(
    val Blocked: Boolean,
    val Code: String,
    val Expired: Boolean,
    val Id: Long,
    val Number: String,
    val ValidFrom: ZonedDateTime?
) {
    fun toModel() = RFID(
        Blocked,
        Code,
        Expired,
        Id,
        Number,
        ValidFrom
    )
}
