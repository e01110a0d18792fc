/*
 * Converts Access to and from a JSON object with the keys Lat, Lng and Instructions. fromJson
 * reads the keys in any order into nullable locals and builds the Access once the object ends.
 * toJson writes all three keys in a fixed order, nulls included. Both directions share two
 * delegate adapters, which are built once from the Moshi instance.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AccessJsonAdapter(moshi: Moshi) :
    JsonAdapter<Access>() {
  /**
   * selectName returns 0, 1 or 2 by position in this list, so reordering these names means
   * changing the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Lat", "Lng", "Instructions")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "lat")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "instructions")

  public override fun toString(): String = "GeneratedJsonAdapter(Access)"

  public override fun fromJson(reader: JsonReader): Access {
    // A field stays null if its key is absent or its value is JSON null, so {} gives Access(null,
    // null, null).
    var lat: Double? = null
    var lng: Double? = null
    var instructions: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lat = nullableDoubleAdapter.fromJson(reader)
        1 -> lng = nullableDoubleAdapter.fromJson(reader)
        2 -> instructions = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed too, so the reader sits on a name again before the next
          // selectName.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Access(
        lat = lat,
        lng = lng,
        instructions = instructions
    )
  }

  public override fun toJson(writer: JsonWriter, value: Access?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Lat")
    nullableDoubleAdapter.toJson(writer, value.lat)
    writer.name("Lng")
    nullableDoubleAdapter.toJson(writer, value.lng)
    writer.name("Instructions")
    nullableStringAdapter.toJson(writer, value.instructions)
    writer.endObject()
  }
}
