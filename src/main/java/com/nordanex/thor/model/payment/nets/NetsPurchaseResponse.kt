/*
 * Holds one non-null paymentId string, mapped from the JSON key of the same name.
 */
package com.nordanex.thor.model.payment.nets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetsPurchaseResponse(
    @Json(name = "paymentId")
    val paymentId: String
)
