/*
 * Name and address are set directly. The distance is formatted by UnitFormatter, and that
 * subscription is kept in the distance view's tag. On a recycled row, render first disposes the
 * formatting started for the previous item, then starts one for the new item.
 */
package com.nordanex.thor.screens.home.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.kokaba.poweradapter.item.ItemRenderer
import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.model.recycler_items.LocationRecyclerItem
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject

/**
 * A location row of the home list and favourites: name, address, distance from the user. A tap
 * opens the location.
 */
class LocationRecyclerItemRenderer @Inject constructor(
        private val unitFormatter: UnitFormatter,
        private val screenNavigator: ScreenNavigator
) : ItemRenderer<LocationRecyclerItem> {

    override fun layoutRes(): Int = R.layout.list_item_location

    override fun createView(parent: ViewGroup): View =
            LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: LocationRecyclerItem) {
        itemView.findViewById<TextView>(R.id.tv_name).text = item.name
        itemView.findViewById<TextView>(R.id.tv_address).text = item.address
        val distanceText = itemView.findViewById<TextView>(R.id.tv_distance)
        // Blanks the text so a recycled row never shows the previous item's distance while the new
        // one formats, or when the new item has no distance.
        distanceText.text = ""
        (distanceText.tag as? Disposable)?.dispose()
        // The tag becomes null when distanceFromUser is null, leaving nothing to dispose on the
        // next render.
        distanceText.tag = item.distanceFromUser?.let { distance ->
            unitFormatter.distanceToString(distance)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ distanceText.text = it }, Timber::e)
        }
        itemView.setOnClickListener {
            // Opens the location by its id only.
            screenNavigator.goToLocation(LocationChargerProperties(item.locationId))
        }
    }
}
