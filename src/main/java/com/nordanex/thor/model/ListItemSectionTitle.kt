package com.nordanex.thor.model

import com.kokaba.poweradapter.item.RecyclerItem

/** A section header row showing a translated title. */
data class ListItemSectionTitle(private val id: Long, val textRes: Int) : RecyclerItem {

    override fun getId(): Long = id

    override fun renderKey(): String = RENDER_KEY

    companion object {
        const val RENDER_KEY = "ListItemSectionTitle"
    }
}
