package com.nordanex.thor.util.list

import androidx.annotation.StringRes
import com.kokaba.poweradapter.item.RecyclerItem

/**
 * A list row with a translated title and a translated hint under it.
 */
data class ListItemTitleHint(
        private val id: Long,
        @StringRes val titleRes: Int,
        @StringRes val hintRes: Int
) : RecyclerItem {
    override fun getId(): Long = id

    override fun renderKey(): String = ListItemTitleHint::class.simpleName!!
}
