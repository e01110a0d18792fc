/*
 * Login list row with an optional message, message resource and src value; getId returns the
 * constructor id, and all rows share RENDER_KEY.
 */
package com.nordanex.thor.model.recycler_items

import com.kokaba.poweradapter.item.RecyclerItem

data class LoginListItem(private val id: Long, val message: String?, val src: Int?, val messageRes: Int?) : RecyclerItem {
    override fun getId(): Long {
        return id
    }

    override fun renderKey(): String {
        return RENDER_KEY
    }

    companion object {
        const val RENDER_KEY = "LoginListItem"
    }
}
