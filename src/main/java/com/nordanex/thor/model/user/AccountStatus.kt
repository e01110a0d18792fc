package com.nordanex.thor.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * The user's contract: a subscription, a prepaid (top-up) account, or neither (ad hoc), with the
 * top-up amounts offered.
 */
data class AccountStatus(
    val typeTitle: String?,
    val description: String?,
    val contractType: ContractType?,
    val validFrom: ZonedDateTime?,
    val subscriptionStatus: SubscriptionAccountStatus?,
    val topupAccountStatus: TopupAccountStatus?,
    val quantityLimits: List<String>,
    val areCustomValuesEnabled: Boolean
) {
    @JsonClass(generateAdapter = true)
    data class ContractType(
        @Json(name = "Id")
        val id: Int?
    )
}
