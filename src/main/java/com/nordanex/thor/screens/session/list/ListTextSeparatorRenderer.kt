/*
 * Renders the month or year header between past sessions: createView inflates the separator layout
 * without attaching it, and render writes the item's text into its title view.
 */
package com.nordanex.thor.screens.session.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.nordanex.thor.R
import com.kokaba.poweradapter.item.ItemRenderer
import javax.inject.Inject

class ListTextSeparatorRenderer @Inject constructor() : ItemRenderer<ListTextSeparator> {

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: ListTextSeparator) {
        itemView.findViewById<TextView>(pl.greenway.evcharge.R.id.tv_title).text = item.text
    }

    override fun layoutRes(): Int = R.layout.list_item_text_separator
}
