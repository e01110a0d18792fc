/*
 * Converts a Poi to and from a JSON object with capitalized keys, using one delegate adapter per
 * value type taken from the Moshi instance passed in. fromJson reads keys in any order into local
 * nullable variables, skips unknown keys, and builds the Poi only after the whole object is
 * consumed. As a result, a missing required key is reported after reading, not midway. toJson
 * writes all eleven keys in a fixed order. PoiType, Address and Poi.Coords values are handled by
 * whatever adapters that Moshi instance supplies for them.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PoiJsonAdapter(moshi: Moshi) :
    JsonAdapter<Poi>() {
  /**
   * The order of these names fixes the indices selectName returns, and the when branches in
   * fromJson depend on them: Id is 0 and Uri is 10, so inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "PoiType", "Title", "Address", "Image", "Distance", "Phone", "WorkingTime", "Coords", "Description", "Uri")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val poiTypeAdapter: JsonAdapter<PoiType> = moshi.adapter(PoiType::class.java,
      emptySet(), "poiType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java,
      emptySet(), "address")

  /**
   * This one nullable String delegate serves all five optional text fields: Image, Phone,
   * WorkingTime, Description and Uri.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "distance")

  private val nullableCoordsAdapter: JsonAdapter<Poi.Coords?> = moshi.adapter(Poi.Coords::class.java,
      emptySet(), "coords")

  public override fun toString(): String = "GeneratedJsonAdapter(Poi)"

  public override fun fromJson(reader: JsonReader): Poi {
    var id: Long? = null
    var poiType: PoiType? = null
    var title: String? = null
    var address: Address? = null
    var image: String? = null
    var distance: Float? = null
    var phone: String? = null
    var workingTime: String? = null
    var coords: Poi.Coords? = null
    var description: String? = null
    var uri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 for an
      // unlisted key; the -1 branch then skips that name and its whole value, nested or not.
      when (reader.selectName(options)) {
        // A JSON null for a required field fails here at once, with the current path; an absent
        // key is caught later, when the Poi is built.
        0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at ${reader.path}")
        1 -> poiType = poiTypeAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'poiType' was null at ${reader.path}")
        2 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'title' was null at ${reader.path}")
        3 -> address = addressAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'address' was null at ${reader.path}")
        // For optional fields, a JSON null and an absent key both leave the variable null, so they
        // cannot be told apart afterwards; a repeated key overwrites the earlier value.
        4 -> image = nullableStringAdapter.fromJson(reader)
        5 -> distance = floatAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'distance' was null at ${reader.path}")
        6 -> phone = nullableStringAdapter.fromJson(reader)
        7 -> workingTime = nullableStringAdapter.fromJson(reader)
        8 -> coords = nullableCoordsAdapter.fromJson(reader)
        9 -> description = nullableStringAdapter.fromJson(reader)
        10 -> uri = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required values are checked only after endObject. An object with Id, PoiType, Title and
    // Address but no Distance is read to its end and then rejected with the Required property
    // 'distance' (Distance) message.
    reader.endObject()
    return Poi(
        id = id ?: throw JsonDataException("Required property 'id' (Id) missing at ${reader.path}"),
        poiType = poiType ?: throw JsonDataException("Required property 'poiType' (PoiType) missing at ${reader.path}"),
        title = title ?: throw JsonDataException("Required property 'title' (Title) missing at ${reader.path}"),
        address = address ?: throw JsonDataException("Required property 'address' (Address) missing at ${reader.path}"),
        image = image,
        distance = distance ?: throw JsonDataException("Required property 'distance' (Distance) missing at ${reader.path}"),
        phone = phone,
        workingTime = workingTime,
        coords = coords,
        description = description,
        uri = uri
    )
  }

  public override fun toJson(writer: JsonWriter, value: Poi?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named even when its value is null; the writer's serializeNulls setting decides
    // whether such a pair is emitted.
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value.getId())
    writer.name("PoiType")
    poiTypeAdapter.toJson(writer, value.poiType)
    writer.name("Title")
    stringAdapter.toJson(writer, value.title)
    writer.name("Address")
    addressAdapter.toJson(writer, value.address)
    writer.name("Image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.name("Distance")
    floatAdapter.toJson(writer, value.distance)
    writer.name("Phone")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("WorkingTime")
    nullableStringAdapter.toJson(writer, value.workingTime)
    writer.name("Coords")
    nullableCoordsAdapter.toJson(writer, value.coords)
    writer.name("Description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("Uri")
    nullableStringAdapter.toJson(writer, value.uri)
    writer.endObject()
  }
}
