/*
 * Holds checkout settings, each optional, under JSON keys equal to the property names, with
 * CheckoutJsonAdapter handling conversion.
 */
package com.nordanex.thor.model.payment.nets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Checkout(
    @Json(name = "consumerType")
    val consumerType: ConsumerType?,
    @Json(name = "shipping")
    val shipping: Shipping?,
    @Json(name = "termsUrl")
    val termsUrl: String?,
    @Json(name = "url")
    val url: String?
)
