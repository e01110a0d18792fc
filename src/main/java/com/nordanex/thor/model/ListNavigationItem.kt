package com.nordanex.thor.model

import com.kokaba.poweradapter.item.RecyclerItem

/** A navigation row: a translated text and an image (anything Glide loads). */
data class ListNavigationItem(private val id: Long, val textRes: Int, val src: Any?) : RecyclerItem {

    override fun getId(): Long = id

    override fun renderKey(): String = RENDER_KEY

    companion object {
        const val RENDER_KEY = "ListNavigationItem"
    }
}
