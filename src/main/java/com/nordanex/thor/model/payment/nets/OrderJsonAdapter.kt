/*
 * Converts Order to and from a JSON object with the keys amount, currency, items and reference,
 * using adapters taken from Moshi for each type. A single String adapter serves both currency and
 * reference. The item list is requested as a parameterized List<Item> type, so Moshi supplies an
 * adapter for the elements as well. Reading allows missing, null or unknown keys, and writing
 * emits all four keys in a fixed order.
 */
package com.nordanex.thor.model.payment.nets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderJsonAdapter(moshi: Moshi) : JsonAdapter<Order>() {

  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency", "items",
      "reference")

  /**
   * javaObjectType selects the boxed Integer class, so the adapter is typed to return a nullable
   * Int rather than the primitive.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "amount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currency")

  private val nullableListOfItemAdapter: JsonAdapter<List<Item>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Item::class.java), emptySet(),
      "items")

  override fun fromJson(reader: JsonReader): Order? {
    var amount: Int? = null
    var currency: String? = null
    var items: List<Item>? = null
    var reference: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = nullableIntAdapter.fromJson(reader)
        1 -> currency = nullableStringAdapter.fromJson(reader)
        2 -> items = nullableListOfItemAdapter.fromJson(reader)
        // reference is read through the same String adapter created for currency, since both are
        // nullable strings.
        3 -> reference = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"amount":100,"extra":1} gives amount 100, skips "extra" and leaves currency,
    // items and reference null.
    return Order(
        amount = amount,
        currency = currency,
        items = items,
        reference = reference
    )
  }

  override fun toJson(writer: JsonWriter, value: Order?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableIntAdapter.toJson(writer, value.amount)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value.currency)
    writer.name("items")
    nullableListOfItemAdapter.toJson(writer, value.items)
    writer.name("reference")
    nullableStringAdapter.toJson(writer, value.reference)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Order").append(')')
    }
}
