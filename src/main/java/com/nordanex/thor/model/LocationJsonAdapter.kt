/*
 * Converts Location to and from a JSON object with ten capitalised keys. fromJson reads each key
 * into a nullable local and throws JsonDataException as soon as a required key holds null. After
 * the object ends, it throws again for any required key that never appeared. Only the two
 * distances may be null or missing. toJson writes every key in declaration order. The delegate
 * adapters are built once from Moshi and used in both directions, and one adapter serves every
 * field of the same type.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.enums.LocationStatus

public class LocationJsonAdapter(moshi: Moshi) :
    JsonAdapter<Location>() {
  /**
   * selectName returns a key's position here, 0 for Id through 9 for DistanceFromSearchPoint, or
   * -1 for any other key, and the when branches depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Name", "Address", "Latitude", "Longitude", "Status", "AvailableEvses", "ChargerType", "DistanceFromUser", "DistanceFromSearchPoint")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * One adapter decodes both latitude and longitude, just as stringAdapter decodes both name and
   * address.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "latitude")

  private val locationStatusAdapter: JsonAdapter<LocationStatus> = moshi.adapter(LocationStatus::class.java,
      emptySet(), "status")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "availableEvses")

  private val chargerTypeAdapter: JsonAdapter<ChargerType> = moshi.adapter(ChargerType::class.java,
      emptySet(), "chargerType")

  /**
   * Asked for the boxed Float type so that a JSON null decodes to null; both distances use it.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "distanceFromUser")

  public override fun toString(): String = "GeneratedJsonAdapter(Location)"

  public override fun fromJson(reader: JsonReader): Location {
    // After the loop, a null local means the key never appeared, because a null value for a
    // required key cannot get past its branch.
    var id: Long? = null
    var name: String? = null
    var address: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var status: LocationStatus? = null
    var availableEvses: Int? = null
    var chargerType: ChargerType? = null
    var distanceFromUser: Float? = null
    var distanceFromSearchPoint: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key is read again, and the later value replaces the earlier one.
        0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at ${reader.path}")
        1 -> name = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'name' was null at ${reader.path}")
        2 -> address = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'address' was null at ${reader.path}")
        3 -> latitude = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'latitude' was null at ${reader.path}")
        4 -> longitude = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'longitude' was null at ${reader.path}")
        5 -> status = locationStatusAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'status' was null at ${reader.path}")
        6 -> availableEvses = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'availableEvses' was null at ${reader.path}")
        7 -> chargerType = chargerTypeAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'chargerType' was null at ${reader.path}")
        // For the distances, a JSON null and a missing key both leave null, and neither throws.
        8 -> distanceFromUser = nullableFloatAdapter.fromJson(reader)
        9 -> distanceFromSearchPoint = nullableFloatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped as well, so the reader is back on a name for the next selectName.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked top to bottom. For example, {"Id":1,"Name":"A"} fails on address
    // first, and an object with all eight required keys but no distances gives both distances
    // null.
    return Location(
        id = id ?: throw JsonDataException("Required property 'id' (Id) missing at ${reader.path}"),
        name = name ?: throw JsonDataException("Required property 'name' (Name) missing at ${reader.path}"),
        address = address ?: throw JsonDataException("Required property 'address' (Address) missing at ${reader.path}"),
        latitude = latitude ?: throw JsonDataException("Required property 'latitude' (Latitude) missing at ${reader.path}"),
        longitude = longitude ?: throw JsonDataException("Required property 'longitude' (Longitude) missing at ${reader.path}"),
        status = status ?: throw JsonDataException("Required property 'status' (Status) missing at ${reader.path}"),
        availableEvses = availableEvses ?: throw JsonDataException("Required property 'availableEvses' (AvailableEvses) missing at ${reader.path}"),
        chargerType = chargerType ?: throw JsonDataException("Required property 'chargerType' (ChargerType) missing at ${reader.path}"),
        distanceFromUser = distanceFromUser,
        distanceFromSearchPoint = distanceFromSearchPoint
    )
  }

  /**
   * A null Location is rejected instead of being written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value: Location?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value.id)
    writer.name("Name")
    stringAdapter.toJson(writer, value.name)
    writer.name("Address")
    stringAdapter.toJson(writer, value.address)
    writer.name("Latitude")
    doubleAdapter.toJson(writer, value.latitude)
    writer.name("Longitude")
    doubleAdapter.toJson(writer, value.longitude)
    writer.name("Status")
    locationStatusAdapter.toJson(writer, value.status)
    writer.name("AvailableEvses")
    intAdapter.toJson(writer, value.availableEvses)
    writer.name("ChargerType")
    chargerTypeAdapter.toJson(writer, value.chargerType)
    // When a distance is null, JsonWriter writes an explicit null only if serializeNulls is on;
    // otherwise it drops this name along with the value.
    writer.name("DistanceFromUser")
    nullableFloatAdapter.toJson(writer, value.distanceFromUser)
    writer.name("DistanceFromSearchPoint")
    nullableFloatAdapter.toJson(writer, value.distanceFromSearchPoint)
    writer.endObject()
  }
}
