package com.nordanex.thor.screens.home

import com.nordanex.thor.model.Location

/**
 * What the home pages show: the last locations found around the search point, the search radius in
 * kilometres and whether any filter narrows the search.
 */
data class LocationsState(
        val areFiltersApplied: Boolean = false,
        val radius: Double = DEFAULT_RADIUS_KM,
        val locations: List<Location> = emptyList()
) {
    companion object {
        const val DEFAULT_RADIUS_KM = 10.0
    }
}
