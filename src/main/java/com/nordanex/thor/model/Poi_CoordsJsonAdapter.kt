/*
 * Reads and writes Poi.Coords as an object with Latitude and Longitude numbers, both required. A
 * single double delegate serves both keys. fromJson accepts the keys in either order, skips any
 * other key, and fails with JsonDataException on a null value, or on a missing key once the object
 * has ended.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class Poi_CoordsJsonAdapter(moshi: Moshi) :
    JsonAdapter<Poi.Coords>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Latitude", "Longitude")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "latitude")

  public override fun toString(): String = "GeneratedJsonAdapter(Poi.Coords)"

  public override fun fromJson(reader: JsonReader): Poi.Coords {
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A later duplicate key overwrites an earlier one; for example, Latitude 1 followed by
        // Latitude 2 and Longitude 3 yields latitude 2.0 and longitude 3.0.
        0 -> latitude = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'latitude' was null at ${reader.path}")
        1 -> longitude = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'longitude' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Poi.Coords(
        latitude = latitude ?: throw JsonDataException("Required property 'latitude' (Latitude) missing at ${reader.path}"),
        longitude = longitude ?: throw JsonDataException("Required property 'longitude' (Longitude) missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: Poi.Coords?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Latitude is always written first, whatever order the input had.
    writer.beginObject()
    writer.name("Latitude")
    doubleAdapter.toJson(writer, value.latitude)
    writer.name("Longitude")
    doubleAdapter.toJson(writer, value.longitude)
    writer.endObject()
  }
}
