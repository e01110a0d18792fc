/*
 * Describes one charging location as a recycler list row with its status, available EVSE count,
 * charger type and optional distances; getId returns locationId, and renderKey returns one fixed
 * string for every instance.
 */
package com.nordanex.thor.model.recycler_items

import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.enums.LocationStatus
import com.nordanex.thor.model.schemes.FavouriteLocationScheme
import com.kokaba.poweradapter.item.RecyclerItem

data class LocationRecyclerItem(
    val locationId: Long,

    val name: String,
    val address: String,

    val distanceFromUser: Float?,
    val distanceFromSearchPoint: Float?,
    val status: LocationStatus,
    val availableEvses: Int,
    val chargerType: ChargerType,
    val favouriteSource: FavouriteLocationScheme.FavouriteSource = FavouriteLocationScheme.FavouriteSource.UNKNOWN

) : RecyclerItem {
    override fun getId(): Long {
        return locationId
    }

    /**
     * This is a literal rather than a named constant, so any code that matches on this key must
     * use the same string.
     */
    override fun renderKey(): String {
        return "LocationRecyclerItem"
    }
}
