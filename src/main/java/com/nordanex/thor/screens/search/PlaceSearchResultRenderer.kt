/*
 * Renders a place row as a single text view and forwards a tap to the presenter.
 */
package com.nordanex.thor.screens.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.kokaba.poweradapter.item.ItemRenderer
import com.nordanex.thor.R
import javax.inject.Inject
import javax.inject.Provider

/**
 * The Provider breaks the cycle presenter, data source, renderer map, this renderer; the presenter
 * is fetched only when a row is tapped.
 */
class PlaceSearchResultRenderer @Inject constructor(
        private val presenter: Provider<PlaceSearchPresenter>
) : ItemRenderer<PlaceSearchResult> {

    override fun layoutRes(): Int = R.layout.list_item_simple_string_one_line

    override fun createView(parent: ViewGroup): View =
            LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: PlaceSearchResult) {
        (itemView as TextView).text = item.name
        itemView.setOnClickListener { presenter.get().onPlaceSelected(item) }
    }
}
