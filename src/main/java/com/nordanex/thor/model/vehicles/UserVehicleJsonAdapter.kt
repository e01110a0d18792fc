/*
 * Converts UserVehicle to and from a JSON object with keys Id, Name and BrandId, all three
 * required. fromJson takes the keys in any order and skips unknown ones. It throws
 * JsonDataException when a value is null, or missing once the object closes. toJson writes the
 * three keys back in fixed order.
 */
package com.nordanex.thor.model.vehicles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UserVehicleJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserVehicle>() {
  /**
   * Positions 0, 1 and 2 select the when branches in fromJson and must match them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Name", "BrandId")

  /**
   * Shared by Id and BrandId, which are both non-null Long values.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  public override fun toString(): String = "GeneratedJsonAdapter(UserVehicle)"

  public override fun fromJson(reader: JsonReader): UserVehicle {
    var id: Long? = null
    var name: String? = null
    var brandId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at ${reader.path}")
        1 -> name = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'name' was null at ${reader.path}")
        // A null BrandId fails here, so a parsed vehicle always carries a brand id.
        2 -> brandId = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'brandId' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with Id 5 and a Name but no BrandId throws here instead of defaulting
    // the brand to 0.
    return UserVehicle(
        id = id ?: throw JsonDataException("Required property 'id' (Id) missing at ${reader.path}"),
        name = name ?: throw JsonDataException("Required property 'name' (Name) missing at ${reader.path}"),
        brandId = brandId ?: throw JsonDataException("Required property 'brandId' (BrandId) missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: UserVehicle?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    // The private id is written via getId().
    longAdapter.toJson(writer, value.getId())
    writer.name("Name")
    stringAdapter.toJson(writer, value.name)
    writer.name("BrandId")
    longAdapter.toJson(writer, value.brandId)
    writer.endObject()
  }
}
