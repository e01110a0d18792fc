/*
 * Converts a {From, To} object to WorkingTimeScheme and back, using one LocalTime adapter for both
 * ends. fromJson requires both names with non-null values and ignores any others, and toJson
 * writes From then To. The time format on the wire is set by whichever LocalTime adapter the Moshi
 * instance supplies.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import org.threeten.bp.LocalTime

public class LocationsDetailsScheme_WorkingTimeSchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<LocationsDetailsScheme.WorkingTimeScheme>() {
  private val options: JsonReader.Options = JsonReader.Options.of("From", "To")

  /**
   * Looked up once with the field name from but used for To as well, since both fields share the
   * type.
   */
  private val localTimeAdapter: JsonAdapter<LocalTime> = moshi.adapter(LocalTime::class.java,
      emptySet(), "from")

  public override fun toString(): String = "GeneratedJsonAdapter(LocationsDetailsScheme.WorkingTimeScheme)"

  public override fun fromJson(reader: JsonReader): LocationsDetailsScheme.WorkingTimeScheme {
    var from: LocalTime? = null
    var to: LocalTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> from = localTimeAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'from' was null at ${reader.path}")
        // A second From or To overwrites the first.
        1 -> to = localTimeAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'to' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When only From is present, from is set and the build throws for the missing to (To).
    return LocationsDetailsScheme.WorkingTimeScheme(
        from = from ?: throw JsonDataException("Required property 'from' (From) missing at ${reader.path}"),
        to = to ?: throw JsonDataException("Required property 'to' (To) missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: LocationsDetailsScheme.WorkingTimeScheme?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("From")
    localTimeAdapter.toJson(writer, value.from)
    writer.name("To")
    localTimeAdapter.toJson(writer, value.to)
    writer.endObject()
  }
}
