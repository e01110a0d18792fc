package com.nordanex.thor.screens.settings.notifications

import com.kokaba.poweradapter.item.RecyclerItem

/** One consent or notification with its switch; onChanged gets the state the user picked. */
data class NotificationSettingItem(
    private val id: Long,
    val title: String?,
    val description: String?,
    val enabled: Boolean,
    val onChanged: (Boolean) -> Unit
) : RecyclerItem {

    override fun getId() = id

    override fun renderKey(): String = RENDER_KEY

    companion object {
        const val RENDER_KEY = "NotificationSettingRenderKey"
    }
}
