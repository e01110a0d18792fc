/*
 * Inflates and fills one card row, and reaches the presenter for clicks through a Provider rather
 * than holding it directly.
 */
package com.nordanex.thor.screens.rfid

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.nordanex.thor.R
import com.kokaba.poweradapter.item.ItemRenderer
import javax.inject.Inject
import javax.inject.Provider

/**
 * A card row: its number, and its code underneath. A click opens the card.
 */
class RFIDRenderer @Inject constructor(
    private val presenterProvider: Provider<RFIDPresenter>
) : ItemRenderer<RFIDRecyclerItem> {

    /**
     * Passing false uses the parent's layout params without attaching the row, leaving that to the
     * RecyclerView.
     */
    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: RFIDRecyclerItem) {
        itemView.findViewById<TextView>(pl.greenway.evcharge.R.id.tv_title).text = item.rfid.number
        itemView.findViewById<TextView>(R.id.tv_description).text = item.rfid.code
        // The Provider breaks a cycle visible in these files: RFIDPresenter needs
        // RecyclerDataSource, which needs the renderer map holding this renderer. get runs only on
        // click and returns the screen-scoped presenter.
        itemView.setOnClickListener { presenterProvider.get().onRfidClicked(item.rfid) }
    }

    override fun layoutRes(): Int = R.layout.list_item_rfid
}
