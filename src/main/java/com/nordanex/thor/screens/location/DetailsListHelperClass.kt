package com.nordanex.thor.screens.location

import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.model.Poi

/**
 * Builds the rows of a location's detail list: the header card first, then the detail rows, then
 * the points of interest nearby.
 */
object DetailsListHelperClass {

    fun createDetailsList(header: LocationDetailsHeader,
                          details: List<RecyclerItem>,
                          pois: List<Poi>): Iterable<RecyclerItem> =
            listOf<RecyclerItem>(header) + details + pois
}
