/*
 * Carries a ticket's id, title, status and optional last-change time, and lets a list adapter
 * identify and render it as a RecyclerItem.
 */
package com.nordanex.thor.model.support

import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.model.enums.SupportTicketStatusEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/** A support ticket of the user. */
@JsonClass(generateAdapter = true)
data class Ticket(
    @Json(name = "Id")
    private val id: Long,
    @Json(name = "Title")
    val title: String,
    @Json(name = "Status")
    val status: SupportTicketStatusEnum,
    @Json(name = "ModifiedOn")
    val modifiedOn: ZonedDateTime?
) : RecyclerItem {

    /**
     * Exposes the private id through RecyclerItem; TicketJsonAdapter writes Id through this
     * getter.
     */
    override fun getId(): Long = id

    override fun renderKey(): String = RENDER_KEY

    companion object {
        const val RENDER_KEY = "Ticket"
    }
}
