/*
 * Converts an object with a required Id to InvoiceChargingSession and back. fromJson reads Id as a
 * Long, skips other names, and throws JsonDataException if Id is null or absent. toJson writes
 * only Id.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InvoiceChargingSessionJsonAdapter(moshi: Moshi) :
    JsonAdapter<InvoiceChargingSession>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  public override fun toString(): String = "GeneratedJsonAdapter(InvoiceChargingSession)"

  public override fun fromJson(reader: JsonReader): InvoiceChargingSession {
    var id: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For {"Id": 42, "Total": 10} this reads 42 and the Total pair is skipped; a repeated Id
        // keeps the last value.
        0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {} no branch runs and this throws Required property 'id' (Id) missing.
    return InvoiceChargingSession(
        id = id ?: throw JsonDataException("Required property 'id' (Id) missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: InvoiceChargingSession?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
