package com.nordanex.thor.model.support

import com.kokaba.poweradapter.item.RecyclerItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/** One message of a support ticket, written by the user or by the operator. */
@JsonClass(generateAdapter = true)
data class TicketMessage(
    @Json(name = "Id")
    private val id: Long,
    @Json(name = "Message")
    val message: String?,
    @Json(name = "IsFromUser")
    val isFromUser: Boolean,
    @Json(name = "CreatedOn")
    val createdOn: ZonedDateTime?
) : RecyclerItem {

    override fun getId(): Long = id

    override fun renderKey(): String = RENDER_KEY

    companion object {
        const val RENDER_KEY = "TicketMessage"
    }
}
