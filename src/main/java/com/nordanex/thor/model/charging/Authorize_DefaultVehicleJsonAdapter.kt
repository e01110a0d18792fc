/*
 * Reads and writes Authorize.DefaultVehicle as an object with a required Name and an optional
 * Version. Version is handed to whatever adapter the Moshi instance supplies for
 * Authorize.VehicleVersion. fromJson takes the keys in any order and skips others. A null Name
 * fails at once, while a missing Name fails only after endObject.
 */
package com.nordanex.thor.model.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class Authorize_DefaultVehicleJsonAdapter(moshi: Moshi) :
    JsonAdapter<Authorize.DefaultVehicle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Name", "Version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableVehicleVersionAdapter: JsonAdapter<Authorize.VehicleVersion?> = moshi.adapter(Authorize.VehicleVersion::class.java,
      emptySet(), "version")

  public override fun toString(): String = "GeneratedJsonAdapter(Authorize.DefaultVehicle)"

  public override fun fromJson(reader: JsonReader): Authorize.DefaultVehicle {
    var name: String? = null
    var version: Authorize.VehicleVersion? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'name' was null at ${reader.path}")
        // A null or missing Version gives a vehicle without version data; for example, an object
        // holding only Name yields version null.
        1 -> version = nullableVehicleVersionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Authorize.DefaultVehicle(
        name = name ?: throw JsonDataException("Required property 'name' (Name) missing at ${reader.path}"),
        version = version
    )
  }

  public override fun toJson(writer: JsonWriter, value: Authorize.DefaultVehicle?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Name is always written before Version, whatever order the input had.
    writer.beginObject()
    writer.name("Name")
    stringAdapter.toJson(writer, value.name)
    writer.name("Version")
    nullableVehicleVersionAdapter.toJson(writer, value.version)
    writer.endObject()
  }
}
