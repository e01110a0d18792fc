/*
 * Describes one order line with nullable amounts, quantity, tax and text fields, whose JSON names
 * equal the property names, so a missing key gives null.
 */
package com.nordanex.thor.model.payment.nets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Item(
  @Json(name = "grossTotalAmount")
  val grossTotalAmount: Int?,
  @Json(name = "name")
  val name: String?,
  @Json(name = "netTotalAmount")
  val netTotalAmount: Int?,
  @Json(name = "quantity")
  val quantity: Int?,
  @Json(name = "reference")
  val reference: String?,
  @Json(name = "taxAmount")
  val taxAmount: Int?,
  @Json(name = "taxRate")
  val taxRate: Int?,
  @Json(name = "unit")
  val unit: String?,
  @Json(name = "unitPrice")
  val unitPrice: Int?
)
