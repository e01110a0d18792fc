package com.nordanex.thor.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A subscription: its fixed monthly costs and this month's charging costs. */
@JsonClass(generateAdapter = true)
data class SubscriptionAccountStatus(
    @Json(name = "FixedMonthlyCosts")
    val fixedMonthlyCosts: Double,
    @Json(name = "ChargingCostsThisMonth")
    val chargingCostsThisMonth: Double?
)
