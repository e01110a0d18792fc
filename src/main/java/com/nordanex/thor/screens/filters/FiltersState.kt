package com.nordanex.thor.screens.filters

/**
 * The map filters. The defaults show every location: all charger attributes on, no minimum power,
 * any plug, no POI type required.
 */
data class FiltersState(
        val showRoaming: Boolean = true,
        val showPayable: Boolean = true,
        val showUnavailable: Boolean = true,
        val compatibleConnectorsOnly: Boolean = false,
        val minPower: Int = 0,
        val selectedPoiTypes: Set<Long> = emptySet()
)
