package com.nordanex.thor.screens.session.list

import com.kokaba.poweradapter.item.RecyclerItem

/**
 * A month or year header between past sessions.
 */
data class ListTextSeparator(private val id: Long, val text: String) : RecyclerItem {
    override fun getId(): Long = id

    override fun renderKey(): String = "ListTextSeparator"
}
