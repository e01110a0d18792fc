/*
 * Converts between one SessionCost.Cost item and a JSON object keyed Type and Ammount. fromJson
 * hands the nested Type object to the adapter Moshi resolves for SessionCost.CostType and reads
 * Ammount as an optional Double. After the object ends it throws if Type never appeared. toJson
 * writes Type, then Ammount.
 */
package com.nordanex.thor.model.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SessionCost_CostJsonAdapter(moshi: Moshi) :
    JsonAdapter<SessionCost.Cost>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Type", "Ammount")

  private val costTypeAdapter: JsonAdapter<SessionCost.CostType> = moshi.adapter(SessionCost.CostType::class.java,
      emptySet(), "type")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "ammount")

  public override fun toString(): String = "GeneratedJsonAdapter(SessionCost.Cost)"

  public override fun fromJson(reader: JsonReader): SessionCost.Cost {
    var type: SessionCost.CostType? = null
    var ammount: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = costTypeAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'type' was null at ${reader.path}")
        // An absent or null Ammount gives null, so a cost type can arrive without an amount.
        1 -> ammount = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SessionCost.Cost(
        type = type ?: throw JsonDataException("Required property 'type' (Type) missing at ${reader.path}"),
        ammount = ammount
    )
  }

  public override fun toJson(writer: JsonWriter, value: SessionCost.Cost?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Type")
    costTypeAdapter.toJson(writer, value.type)
    writer.name("Ammount")
    nullableDoubleAdapter.toJson(writer, value.ammount)
    writer.endObject()
  }
}
