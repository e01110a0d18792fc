/*
 * Reads and writes Shipping as a JSON object with "countries" and "merchantHandlesShippingCost".
 * The work is delegated to a List<Country> adapter and a boxed Boolean adapter, both obtained from
 * Moshi at construction. Reading accepts the keys in any order, skips unknown ones and leaves
 * absent ones null. Writing always names both keys in that order.
 */
package com.nordanex.thor.model.payment.nets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ShippingJsonAdapter(moshi: Moshi) : JsonAdapter<Shipping>() {

  private val options: JsonReader.Options = JsonReader.Options.of("countries",
      "merchantHandlesShippingCost")

  private val nullableListOfCountryAdapter: JsonAdapter<List<Country>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Country::class.java), emptySet(),
      "countries")

  /**
   * javaObjectType selects the boxed Boolean class, so the flag can stay null when the key is
   * absent.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "merchantHandlesShippingCost")

  override fun fromJson(reader: JsonReader): Shipping? {
    var countries: List<Country>? = null
    var merchantHandlesShippingCost: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index matches options: 0 is countries, 1 is merchantHandlesShippingCost, and -1 is any
      // other name.
      when (reader.selectName(options)) {
        0 -> countries = nullableListOfCountryAdapter.fromJson(reader)
        1 -> merchantHandlesShippingCost = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue consume both halves of the unknown entry, so the loop resumes
          // at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Shipping(
        countries = countries,
        merchantHandlesShippingCost = merchantHandlesShippingCost
    )
  }

  override fun toJson(writer: JsonWriter, value: Shipping?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countries")
    nullableListOfCountryAdapter.toJson(writer, value.countries)
    writer.name("merchantHandlesShippingCost")
    nullableBooleanAdapter.toJson(writer, value.merchantHandlesShippingCost)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Shipping").append(')')
    }
}
