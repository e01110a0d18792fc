/*
 * Reads and writes a PoiType as an object with an Id number and a PoiType enum value, handing the
 * enum to the adapter the Moshi instance supplies for PoiTypeEnum. Both keys are required.
 * fromJson fills them in any order, skips other keys, and throws JsonDataException when either
 * value is null or, once the object has ended, missing.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.nordanex.thor.model.enums.PoiTypeEnum

public class PoiTypeJsonAdapter(moshi: Moshi) :
    JsonAdapter<PoiType>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "PoiType")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  /**
   * This delegate decides how enum constants map to JSON text, so an unrecognized value in the
   * input is dealt with there, not in this class.
   */
  private val poiTypeEnumAdapter: JsonAdapter<PoiTypeEnum> = moshi.adapter(PoiTypeEnum::class.java,
      emptySet(), "poiType")

  public override fun toString(): String = "GeneratedJsonAdapter(PoiType)"

  public override fun fromJson(reader: JsonReader): PoiType {
    var id: Long? = null
    var poiType: PoiTypeEnum? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at ${reader.path}")
        1 -> poiType = poiTypeEnumAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'poiType' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PoiType(
        id = id ?: throw JsonDataException("Required property 'id' (Id) missing at ${reader.path}"),
        poiType = poiType ?: throw JsonDataException("Required property 'poiType' (PoiType) missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: PoiType?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Id is always written before PoiType, whatever order the input had.
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value.id)
    writer.name("PoiType")
    poiTypeEnumAdapter.toJson(writer, value.poiType)
    writer.endObject()
  }
}
