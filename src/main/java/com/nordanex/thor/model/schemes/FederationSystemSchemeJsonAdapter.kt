/*
 * Reads and writes FederationSystemScheme as a JSON object with no fields. fromJson consumes the
 * whole object and discards its contents, and toJson always emits {}.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FederationSystemSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<FederationSystemScheme>() {
  public override fun toString(): String = "GeneratedJsonAdapter(FederationSystemScheme)"

  public override fun fromJson(reader: JsonReader): FederationSystemScheme {
    reader.beginObject()
    while (reader.hasNext()) {
      // The class has no properties: every name is skipped.
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    // Each call returns a new empty instance, so any content the JSON had is lost on a round trip.
    return FederationSystemScheme()
  }

  public override fun toJson(writer: JsonWriter, value: FederationSystemScheme?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
