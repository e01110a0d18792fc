package com.nordanex.thor.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A prepaid account: its balance, and who pays it when someone else does. */
@JsonClass(generateAdapter = true)
data class TopupAccountStatus(
    @Json(name = "Balance")
    val balance: Double,
    @Json(name = "Currency")
    val currency: String,
    @Json(name = "IsPayer")
    val isPayer: Boolean,
    @Json(name = "DisplayPayerData")
    val displayPayerData: Boolean,
    @Json(name = "PayerName")
    val payerName: String?
)
