package com.nordanex.thor.screens.search

import com.google.android.gms.maps.model.LatLng
import com.kokaba.poweradapter.item.RecyclerItem

/**
 * A place found by name: its display text and where it is.
 */
data class PlaceSearchResult(
        private val rowId: Long,
        val name: String,
        val location: LatLng
) : RecyclerItem {

    override fun getId(): Long = rowId

    override fun renderKey(): String = RENDER_KEY

    companion object {
        const val RENDER_KEY = "PlaceSearchResult"
    }
}
