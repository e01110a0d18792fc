/*
 * Converts an Item to and from a flat JSON object with nine keys. Reading walks the object once,
 * maps each key through the options table to a branch index, and parses the value with one of two
 * nested adapters, either a nullable Int or a nullable String. Keys that are absent leave their
 * field null, and unknown keys are skipped. Writing emits the nine keys in the same order as the
 * options table.
 */
package com.nordanex.thor.model.payment.nets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Item>() {
  /**
   * Branch numbers in fromJson follow this order, for example "taxRate" is index 6 and fills
   * taxRate; inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("grossTotalAmount", "name",
      "netTotalAmount", "quantity", "reference", "taxAmount", "taxRate", "unit", "unitPrice")

  /**
   * One boxed Int adapter serves all five integer fields; the object type lets a JSON null come
   * back as null, not as a primitive zero.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "grossTotalAmount")

  /**
   * The same string adapter is shared by name, reference and unit.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun fromJson(reader: JsonReader): Item {
    var grossTotalAmount: Int? = null
    var name: String? = null
    var netTotalAmount: Int? = null
    var quantity: Int? = null
    var reference: String? = null
    var taxAmount: Int? = null
    var taxRate: Int? = null
    var unit: String? = null
    var unitPrice: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options, and that branch skips it.
      when (reader.selectName(options)) {
        0 -> grossTotalAmount = nullableIntAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> netTotalAmount = nullableIntAdapter.fromJson(reader)
        3 -> quantity = nullableIntAdapter.fromJson(reader)
        4 -> reference = nullableStringAdapter.fromJson(reader)
        5 -> taxAmount = nullableIntAdapter.fromJson(reader)
        6 -> taxRate = nullableIntAdapter.fromJson(reader)
        7 -> unit = nullableStringAdapter.fromJson(reader)
        8 -> unitPrice = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every argument is nullable, so an empty object {} builds an Item with all nine fields null.
    return Item(
        grossTotalAmount = grossTotalAmount,
        name = name,
        netTotalAmount = netTotalAmount,
        quantity = quantity,
        reference = reference,
        taxAmount = taxAmount,
        taxRate = taxRate,
        unit = unit,
        unitPrice = unitPrice
    )
  }

  override fun toJson(writer: JsonWriter, value: Item?) {
    // Null input throws instead of writing JSON null; wrap with nullSafe() to accept it.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("grossTotalAmount")
    nullableIntAdapter.toJson(writer, value.grossTotalAmount)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("netTotalAmount")
    nullableIntAdapter.toJson(writer, value.netTotalAmount)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value.quantity)
    writer.name("reference")
    nullableStringAdapter.toJson(writer, value.reference)
    writer.name("taxAmount")
    nullableIntAdapter.toJson(writer, value.taxAmount)
    writer.name("taxRate")
    nullableIntAdapter.toJson(writer, value.taxRate)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value.unit)
    writer.name("unitPrice")
    nullableIntAdapter.toJson(writer, value.unitPrice)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Item)"
}
