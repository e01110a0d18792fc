/*
 * Holds a nullable list of Country values and a nullable merchantHandlesShippingCost flag, mapped
 * to same-named JSON keys.
 */
package com.nordanex.thor.model.payment.nets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Shipping(
    @Json(name = "countries")
    val countries: List<Country>?,
    @Json(name = "merchantHandlesShippingCost")
    val merchantHandlesShippingCost: Boolean?
)
