/*
 * Holds an order's amount, currency, items and reference, all nullable and mapped to JSON keys of
 * the same name.
 */
package com.nordanex.thor.model.payment.nets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Order(
    @Json(name = "amount")
    val amount: Int?,
    @Json(name = "currency")
    val currency: String?,
    @Json(name = "items")
    val items: List<Item>?,
    @Json(name = "reference")
    val reference: String?
)
