package com.nordanex.thor.model.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class Authorize_DefaultVehicleJsonAdapter(moshi: Moshi) :
    JsonAdapter<Authorize.DefaultVehicle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Version")

  private val nullableVehicleVersionAdapter: JsonAdapter<Authorize.VehicleVersion?> = moshi.adapter(Authorize.VehicleVersion::class.java,
      emptySet(), "version")

  public override fun toString(): String = "GeneratedJsonAdapter(Authorize.DefaultVehicle)"

  public override fun fromJson(reader: JsonReader): Authorize.DefaultVehicle {
    var version: Authorize.VehicleVersion? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> version = nullableVehicleVersionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Authorize.DefaultVehicle(
        version = version
    )
  }

  public override fun toJson(writer: JsonWriter, value: Authorize.DefaultVehicle?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Version")
    nullableVehicleVersionAdapter.toJson(writer, value.version)
    writer.endObject()
  }
}
