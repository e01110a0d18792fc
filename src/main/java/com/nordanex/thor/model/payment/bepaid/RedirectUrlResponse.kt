package com.nordanex.thor.model.payment.bepaid

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Where to send the user to pay: the payment page, and the order and tracking ids to follow it. */
@JsonClass(generateAdapter = true)
data class RedirectUrlResponse(
    @Json(name = "BaseUrl")
    val baseUrl: String,
    @Json(name = "OrderId")
    val orderId: String?,
    @Json(name = "TrackingId")
    val trackingId: String
)
