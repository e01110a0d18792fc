/*
 * Recycler menu row holding a label string resource and a navigation callback; every instance
 * returns the same render key.
 */
package com.nordanex.thor.model.wallet

import com.kokaba.poweradapter.item.RecyclerItem

data class NavigationListItem(private val id: Long, val menuItemStringRes: Int, val navFunction: () -> Unit) : RecyclerItem {

    override fun getId() = id

    companion object {
        const val RENDER_KEY = "NavigationMenuItemRenderKey"
    }

    override fun renderKey(): String {
       return NavigationListItem.RENDER_KEY
    }

}
