/*
 * Converts NetsPurchaseBody to and from a JSON object with "checkout" and "order" keys. Each value
 * is handed to the Checkout or Order adapter that Moshi supplies when this adapter is built.
 * Reading collects whichever keys appear, in any order, and builds the body at the end. Writing
 * names both keys in that order.
 */
package com.nordanex.thor.model.payment.nets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetsPurchaseBodyJsonAdapter(moshi: Moshi) : JsonAdapter<NetsPurchaseBody>() {

  private val options: JsonReader.Options = JsonReader.Options.of("checkout", "order")

  private val nullableCheckoutAdapter: JsonAdapter<Checkout?> =
      moshi.adapter(Checkout::class.java, emptySet(), "checkout")

  private val nullableOrderAdapter: JsonAdapter<Order?> = moshi.adapter(Order::class.java, emptySet(),
      "order")

  override fun fromJson(reader: JsonReader): NetsPurchaseBody? {
    var checkout: Checkout? = null
    var order: Order? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options (0 for checkout, 1 for order) or -1 for any
      // other name.
      when (reader.selectName(options)) {
        // If a key is repeated, the last value read wins.
        0 -> checkout = nullableCheckoutAdapter.fromJson(reader)
        1 -> order = nullableOrderAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appeared stay null, so {} yields a body with both fields null.
    return NetsPurchaseBody(
        checkout = checkout,
        order = order
    )
  }

  override fun toJson(writer: JsonWriter, value: NetsPurchaseBody?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("checkout")
    nullableCheckoutAdapter.toJson(writer, value.checkout)
    writer.name("order")
    nullableOrderAdapter.toJson(writer, value.order)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("NetsPurchaseBody").append(')')
    }
}
