/*
 * Reads and writes RegionScheme, which has no properties: fromJson consumes any object, discarding
 * every name and value, and toJson always writes {}.
 */
package com.nordanex.thor.model.schemes.codelists

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RegionSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<RegionScheme>() {
  public override fun toString(): String = "GeneratedJsonAdapter(RegionScheme)"

  public override fun fromJson(reader: JsonReader): RegionScheme {
    reader.beginObject()
    while (reader.hasNext()) {
      // The class has no properties: every name is skipped.
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    // A fresh instance each call; nothing from the JSON survives, so writing it back never
    // restores the fields.
    return RegionScheme()
  }

  public override fun toJson(writer: JsonWriter, value: RegionScheme?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
