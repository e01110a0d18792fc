/*
 * Holds one finished charging session as plain data and turns it into a list item, adding whether
 * the user has seen it; the item's expanded flag stays false.
 */
package com.nordanex.thor.model.sessions

import com.nordanex.thor.model.Address
import com.nordanex.thor.model.ChargingTypeEnum
import org.threeten.bp.ZonedDateTime

data class PastSession (
    val id: Long,
    val connectedFrom: ZonedDateTime,
    val connectedTo: ZonedDateTime,
    val chargingType: ChargingTypeEnum?,
    val currency: String,
    val address: Address?,
    val couponUsed: Boolean,
    val totalCost: Double,
    val friendlyName: String,
    val locationId: Long?,
    val energyConsumed: Double
){

    /**
     * Arguments are positional, so their order must follow the item constructor, where
     * energyConsumed comes before friendlyName and hasUserSeenIt comes before locationId.
     */
    fun toPastSessionRecyclerItem(hasUserSeenIt: Boolean): PastSessionRecyclerItem{
        return PastSessionRecyclerItem(
                id,
                connectedFrom,
                connectedTo,
                chargingType,
                currency,
                address,
                couponUsed,
                totalCost,
                energyConsumed,
                friendlyName,
                hasUserSeenIt,
                locationId)
    }
}
