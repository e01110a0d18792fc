/*
 * Draws an authorisation-type detail row as one line of text, with the types joined by commas:
 * ["App", "RFID"] becomes "App, RFID".
 */
package com.nordanex.thor.screens.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.kokaba.poweradapter.item.ItemRenderer
import com.nordanex.thor.R
import javax.inject.Inject

class LocationDetailsAuthorizationTypeRenderer @Inject constructor() : ItemRenderer<LocationDetailsAuthorizationType> {

    companion object {
        /**
         * Equals what LocationDetailsAuthorizationType.renderKey returns, which is how a data
         * source matches that row to this renderer.
         */
        const val RENDER_KEY = "LocationDetailsAuthorizationType"
    }

    override fun layoutRes(): Int = R.layout.list_item_simple_string_one_line

    override fun createView(parent: ViewGroup): View =
            LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    /**
     * The layout's root must be a TextView, since itemView is cast to one.
     */
    override fun render(itemView: View, item: LocationDetailsAuthorizationType) {
        (itemView as TextView).text = item.authorizationTypes.joinToString(", ")
    }
}
