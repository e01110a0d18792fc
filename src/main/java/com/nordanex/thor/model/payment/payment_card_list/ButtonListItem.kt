package com.nordanex.thor.model.payment.payment_card_list

import com.kokaba.poweradapter.item.RecyclerItem

/** A row holding one button with a translated text. */
data class ButtonListItem(private val id: Long, val btnText: Int) : RecyclerItem {

    override fun getId(): Long = id

    override fun renderKey(): String = RENDER_KEY

    companion object {
        const val RENDER_KEY = "ButtonListItem"
    }
}
