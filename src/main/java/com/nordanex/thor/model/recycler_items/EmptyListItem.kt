package com.nordanex.thor.model.recycler_items

import com.kokaba.poweradapter.item.RecyclerItem
import org.threeten.bp.ZonedDateTime

/** The placeholder row of an empty list: an image and a text (either may be absent). */
data class EmptyListItem(
    private val id: Long,
    val createdOn: ZonedDateTime?,
    val emptyListDrawableRes: Int?,
    val emptyListTextRes: Int?
) : RecyclerItem {

    override fun getId(): Long = id

    override fun renderKey(): String = RENDER_KEY

    companion object {
        const val RENDER_KEY = "EmptyListItem"
    }
}
