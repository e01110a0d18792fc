/*
 * Renders one ticket message into a row inflated from list_item_ticket_message without attaching
 * it to the parent, which the list does itself. render sets alignment, text and date on every
 * call, so a reused row keeps nothing from the message it showed before.
 */
package com.nordanex.thor.screens.support.ticket

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.nordanex.thor.R
import com.nordanex.thor.model.support.TicketMessage
import com.nordanex.thor.util.extensions.toZonedLocalizedDateTime
import com.kokaba.poweradapter.item.ItemRenderer
import org.threeten.bp.format.FormatStyle
import javax.inject.Inject

/**
 * One message of a ticket: the user's own messages on the right, the operator's on the left.
 */
class TicketMessageRenderer @Inject constructor() : ItemRenderer<TicketMessage> {

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: TicketMessage) {
        (itemView as LinearLayout).gravity = if (item.isFromUser) Gravity.END else Gravity.START
        itemView.findViewById<TextView>(pl.greenway.evcharge.R.id.tv_message).text = item.message
        // A message without a creation time gets an empty date instead of keeping the previous
        // row's date.
        itemView.findViewById<TextView>(R.id.tv_date).text =
            item.createdOn?.toZonedLocalizedDateTime(FormatStyle.SHORT) ?: ""
    }

    override fun layoutRes(): Int = R.layout.list_item_ticket_message
}
