/*
 * Display copy of a past session that the list adapter library can render, exposing its id and one
 * fixed render key shared by every instance.
 */
package com.nordanex.thor.model.sessions

import com.nordanex.thor.model.Address
import com.nordanex.thor.model.ChargingTypeEnum
import com.kokaba.poweradapter.item.RecyclerItem
import org.threeten.bp.ZonedDateTime

data class PastSessionRecyclerItem(
        private val id: Long,
        val connectedFrom: ZonedDateTime,
        val connectedTo: ZonedDateTime,
        val chargingType: ChargingTypeEnum?,
        val currency: String,
        val address: Address?,
        val couponUsed: Boolean,
        val totalCost: Double?,
        val energyConsumed: Double,
        val friendlyName: String,
        val hasUserSeenIt: Boolean,
        val locationId: Long?,
        val isExpanded: Boolean = false
                        ):RecyclerItem {
    /**
     * The id property is private, so callers read it through this interface getter.
     */
    override fun getId(): Long = id

    override fun renderKey(): String = "PastSession"
}
