/*
 * Holds a user's RFID card as a Parcelable list row: getId returns the private id, and every row
 * shares the RENDER_KEY "RFID".
 */
package com.nordanex.thor.model.rfid

import android.os.Parcelable
import com.kokaba.poweradapter.item.RecyclerItem
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/** An RFID card of the user. */
@Parcelize
data class RFID(
    val blocked: Boolean,
    val code: String,
    val expired: Boolean,
    private val id: Long,
    val number: String,
    val validFrom: ZonedDateTime?
) : RecyclerItem, Parcelable {

    override fun getId(): Long = id

    override fun renderKey(): String = RENDER_KEY

    companion object {
        const val RENDER_KEY = "RFID"
    }
}
