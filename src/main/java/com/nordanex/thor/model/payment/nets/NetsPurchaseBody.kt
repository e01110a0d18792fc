/*
 * Builds the request body from payment prerequisites, with checkout left null and an order holding
 * the prerequisite amount, the currency and the reference.
 */
package com.nordanex.thor.model.payment.nets

import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetsPurchaseBody(
  @Json(name = "checkout")
  val checkout: Checkout?,
  @Json(name = "order")
  val order: Order?
) {
  companion object {
    fun fromPrereq(
      prerequisites: PaymentPrerequisites,
      currency: String,
      reference: String
    ): NetsPurchaseBody {
      return NetsPurchaseBody(
          checkout = null,
          order = Order(
              prerequisites.amount.toInt(),
              currency,
              listOf(),
              reference
          )
      )
    }
  }
}
