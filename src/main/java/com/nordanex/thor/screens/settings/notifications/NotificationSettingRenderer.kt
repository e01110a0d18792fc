/*
 * Fills the settings switch row from a NotificationSettingItem for the list adapter. createView
 * inflates the row without attaching it, and render copies title and description into the text
 * views, sets the switch, then attaches the item's change callback.
 */
package com.nordanex.thor.screens.settings.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.nordanex.thor.R
import com.nordanex.thor.views.TitleSummarySwitch
import com.kokaba.poweradapter.item.ItemRenderer
import javax.inject.Inject

/** A consent or notification row: title, description and a switch that reports the new state. */
class NotificationSettingRenderer @Inject constructor() : ItemRenderer<NotificationSettingItem> {

    override fun layoutRes() = R.layout.list_item_settings_switch

    /**
     * attachToRoot is false, so the list, not the inflater, adds the row to its parent.
     */
    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    /**
     * Expects the layout's root view to be a TitleSummarySwitch; any other root fails the cast
     * with ClassCastException.
     */
    override fun render(itemView: View, item: NotificationSettingItem) {
        itemView.findViewById<TextView>(R.id.tv_title).text = item.title
        itemView.findViewById<TextView>(R.id.tv_summary).text = item.description
        (itemView as TitleSummarySwitch).setChecked(item.enabled)
        itemView.setOnCheckedListener(item.onChanged)
    }
}
