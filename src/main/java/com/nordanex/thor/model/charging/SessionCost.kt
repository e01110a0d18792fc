/*
 * Models the cost of a finished session: energy, charging time, billing status, a list of cost
 * items and an optional total. Each item pairs a CostType with an optional amount.
 */
package com.nordanex.thor.model.charging

import com.nordanex.thor.model.schemes.charging.BillingStatusEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The cost summary of a finished session. */
@JsonClass(generateAdapter = true)
data class SessionCost(
    @Json(name = "EnergyConsumption")
    val energyConsumption: Float?,
    @Json(name = "TimeChargingInHours")
    val timeChargingInHours: Double,
    @Json(name = "BillingStatus")
    val billingStatus: BillingStatusEnum,
    @Json(name = "Costs")
    val costs: List<Cost>,
    @Json(name = "Total")
    val total: Double?
) {
    /**
     * A single cost item. Its type is required, while ammount may be null.
     */
    @JsonClass(generateAdapter = true)
    data class Cost(
        @Json(name = "Type")
        val type: CostType,
        @Json(name = "Ammount")
        val ammount: Double?
    )

    /**
     * A kind of cost, identified by a numeric id and a title, both required when read.
     */
    @JsonClass(generateAdapter = true)
    data class CostType(
        @Json(name = "Id")
        val id: Int,
        @Json(name = "Title")
        val title: String
    )
}
