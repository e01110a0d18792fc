package com.nordanex.thor.screens.location

import com.nordanex.thor.model.Poi

/**
 * Actions of a location's header card and of its POI rows.
 */
interface LocationHeaderRendererListener {
    fun onNavigateClicked(lat: Double, lng: Double)
    fun onPoiClicked(poi: Poi)
    fun onFavouriteClicked(makeFavourite: Boolean, locationId: Long)
}
