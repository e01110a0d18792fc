/*
 * Renders one booking as a single text line in a list; tapping the row opens that booking's
 * details.
 */
package com.nordanex.thor.screens.booking.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.kokaba.poweradapter.item.ItemRenderer
import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.ui.ScreenNavigator
import javax.inject.Inject

/**
 * A booking row: where and when; a tap opens the booking.
 */
class BookingRenderer @Inject constructor(
        private val dateTimeFormatter: SimpleDateTimeFormatter,
        private val screenNavigator: ScreenNavigator
) : ItemRenderer<Booking> {

    override fun layoutRes(): Int = R.layout.list_item_simple_string_one_line

    /**
     * Not attached here (false), because the recycler attaches the row itself.
     */
    override fun createView(parent: ViewGroup): View =
            LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    /**
     * Text reads "place, from - to", where place is the name, else the address, else empty; a
     * booking with no name starts with its address.
     */
    override fun render(itemView: View, item: Booking) {
        (itemView as TextView).text = String.format("%s, %s - %s", item.locationName ?: item.address ?: "",
                dateTimeFormatter.toHourIfTodayOrDate(item.from, true),
                dateTimeFormatter.toHourIfTodayOrDate(item.to, true))
        // Set on every render so a recycled row opens the item it now shows.
        itemView.setOnClickListener { screenNavigator.goToBookingDetails(item) }
    }
}
