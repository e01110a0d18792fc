/*
 * Holds the account status as decoded from the backend and flattens it into the AccountStatus
 * model. toModel copies three fields out of the nested contract and passes the rest through
 * unchanged.
 */
package com.nordanex.thor.model.schemes.user

import com.nordanex.thor.model.schemes.SchemeConverter
import com.nordanex.thor.model.user.AccountStatus
import com.nordanex.thor.model.user.SubscriptionAccountStatus
import com.nordanex.thor.model.user.TopupAccountStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/** The account status as the backend sends it. */
@JsonClass(generateAdapter = true)
data class AccountStatusScheme(
    @Json(name = "Contract")
    val contract: ContractScheme?,
    @Json(name = "ContractType")
    val contractType: AccountStatus.ContractType?,
    @Json(name = "SubscriptionStatus")
    val subscriptionStatus: SubscriptionAccountStatus?,
    @Json(name = "TopupAccountStatus")
    val topupAccountStatus: TopupAccountStatus?,
    @Json(name = "QuantityLimits")
    val quantityLimits: List<String>,
    @Json(name = "CustomValuesEnabled")
    val customValuesEnabled: Boolean
) : SchemeConverter<AccountStatus> {

    /**
     * The arguments are positional, so their order must follow AccountStatus's constructor. When
     * contract is null, typeTitle, publicDescription and validFrom all become null.
     */
    override fun toModel() = AccountStatus(
        contract?.typeTitle,
        contract?.publicDescription,
        contractType,
        contract?.validFrom,
        subscriptionStatus,
        topupAccountStatus,
        quantityLimits,
        customValuesEnabled
    )

    @JsonClass(generateAdapter = true)
    data class ContractScheme(
        val publicDescription: String?,
        val typeTitle: String?,
        val validFrom: ZonedDateTime?
    )
}
