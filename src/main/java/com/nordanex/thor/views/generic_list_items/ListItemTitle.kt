/*
 * Describes a recycler list title row by its id, its literal text, an optional string resource and
 * an optional text style.
 */
package com.nordanex.thor.views.generic_list_items

import android.support.annotation.StringRes
import android.support.annotation.StyleRes

import com.kokaba.poweradapter.item.RecyclerItem

data class ListItemTitle constructor(
        private val id: Long,
        val text: String?,
        @StringRes val textRes: Int?,
        @StyleRes val styleRes: Int? = null
) : RecyclerItem {
    override fun getId(): Long {
        return id
    }

    /**
     * Every instance returns the same key, which is the class's simple name.
     */
    override fun renderKey(): String {
        return ListItemTitle::class.simpleName!!
    }
}
