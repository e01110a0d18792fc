/*
 * Binds a Ticket to a reusable row: render sets title, weight, date and click handler on every
 * call, so nothing carries over between tickets. The presenter is fetched through a Provider only
 * when a row is clicked, not when the renderer is built.
 */
package com.nordanex.thor.screens.support.tickets

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.nordanex.thor.R
import com.nordanex.thor.model.enums.SupportTicketStatusEnum
import com.nordanex.thor.model.support.Ticket
import com.nordanex.thor.util.extensions.toZonedLocalizedDateTime
import com.kokaba.poweradapter.item.ItemRenderer
import org.threeten.bp.format.FormatStyle
import javax.inject.Inject
import javax.inject.Provider

/**
 * A ticket row: subject and last change; tickets the user has not seen yet are bold. A click
 * opens the ticket.
 */
class TicketRenderer @Inject constructor(
    private val presenterProvider: Provider<TicketsPresenter>
) : ItemRenderer<Ticket> {

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: Ticket) {
        val title = itemView.findViewById<TextView>(pl.greenway.evcharge.R.id.tv_title)
        title.text = item.title
        // Only SEEN_BY_USER gives a normal title; every other status makes it bold.
        title.setTypeface(null, if (item.status == SupportTicketStatusEnum.SEEN_BY_USER) Typeface.NORMAL else Typeface.BOLD)
        itemView.findViewById<TextView>(R.id.tv_date).text =
            item.modifiedOn?.toZonedLocalizedDateTime(FormatStyle.SHORT) ?: ""
        // The listener captures this item; the next render replaces it, so a click reports the
        // ticket the row shows at that moment.
        itemView.setOnClickListener { presenterProvider.get().onTicketClicked(item) }
    }

    override fun layoutRes(): Int = R.layout.list_item_ticket
}
