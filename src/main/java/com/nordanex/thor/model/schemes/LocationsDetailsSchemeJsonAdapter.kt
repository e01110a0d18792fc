/*
 * Converts between the JSON object for a location and LocationsDetailsScheme. fromJson walks the
 * object once and keeps each recognised field in a nullable local. Only after endObject does it
 * check that the seven required fields were seen before calling the constructor; Owner and
 * OwnerImage may be missing or null. toJson writes all nine names in the order of options,
 * delegating each value to its field adapter.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address

public class LocationsDetailsSchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<LocationsDetailsScheme>() {
  /**
   * The position of each name is the index selectName returns: Id is 0 and IsFavourite is 8,
   * matching the when branches below, so reordering this list means renumbering them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Name", "Address", "Owner", "OwnerImage", "WorkingTimesToday", "IsOpen247", "Access", "IsFavourite")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java,
      emptySet(), "address")

  /**
   * Shares String::class.java with stringAdapter but is typed nullable, so its null result is kept
   * rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "owner")

  private val listOfWorkingTimeSchemeAdapter: JsonAdapter<List<LocationsDetailsScheme.WorkingTimeScheme>> = moshi.adapter(Types.newParameterizedType(List::class.java, LocationsDetailsScheme.WorkingTimeScheme::class.java),
      emptySet(), "workingTimes")

  /**
   * Reused for both IsOpen247 and IsFavourite.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isOpen247")

  private val accessAdapter: JsonAdapter<Access> = moshi.adapter(Access::class.java,
      emptySet(), "access")

  public override fun toString(): String = "GeneratedJsonAdapter(LocationsDetailsScheme)"

  public override fun fromJson(reader: JsonReader): LocationsDetailsScheme {
    // Each local stays null until its name is read, which is how the end of fromJson tells a
    // missing required field from a present one.
    var id: Long? = null
    var name: String? = null
    var address: Address? = null
    var owner: String? = null
    var ownerImage: String? = null
    var workingTimes: List<LocationsDetailsScheme.WorkingTimeScheme>? = null
    var isOpen247: Boolean? = null
    var access: Access? = null
    var isFavourite: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a non-null field fails at once with the Non-null message; if Id appears
        // twice, the later value wins.
        0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at ${reader.path}")
        1 -> name = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'name' was null at ${reader.path}")
        2 -> address = addressAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'address' was null at ${reader.path}")
        // Owner and OwnerImage have no check: both a JSON null and an absent name leave null.
        3 -> owner = nullableStringAdapter.fromJson(reader)
        4 -> ownerImage = nullableStringAdapter.fromJson(reader)
        5 -> workingTimes = listOfWorkingTimeSchemeAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'workingTimes' was null at ${reader.path}")
        6 -> isOpen247 = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'isOpen247' was null at ${reader.path}")
        7 -> access = accessAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'access' was null at ${reader.path}")
        8 -> isFavourite = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'isFavourite' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject comes before the required checks, so an object missing Id is still fully consumed
    // when the error is thrown.
    reader.endObject()
    // Required fields are checked in constructor order, so for {"Id":5} the first error names
    // 'name' (Name), not any later missing field.
    return LocationsDetailsScheme(
        id = id ?: throw JsonDataException("Required property 'id' (Id) missing at ${reader.path}"),
        name = name ?: throw JsonDataException("Required property 'name' (Name) missing at ${reader.path}"),
        address = address ?: throw JsonDataException("Required property 'address' (Address) missing at ${reader.path}"),
        owner = owner,
        ownerImage = ownerImage,
        workingTimes = workingTimes ?: throw JsonDataException("Required property 'workingTimes' (WorkingTimesToday) missing at ${reader.path}"),
        isOpen247 = isOpen247 ?: throw JsonDataException("Required property 'isOpen247' (IsOpen247) missing at ${reader.path}"),
        access = access ?: throw JsonDataException("Required property 'access' (Access) missing at ${reader.path}"),
        isFavourite = isFavourite ?: throw JsonDataException("Required property 'isFavourite' (IsFavourite) missing at ${reader.path}")
    )
  }

  /**
   * Calls name for all nine fields; whether a null Owner or OwnerImage is then written as null or
   * dropped with its name depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: LocationsDetailsScheme?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value.id)
    writer.name("Name")
    stringAdapter.toJson(writer, value.name)
    writer.name("Address")
    addressAdapter.toJson(writer, value.address)
    writer.name("Owner")
    nullableStringAdapter.toJson(writer, value.owner)
    writer.name("OwnerImage")
    nullableStringAdapter.toJson(writer, value.ownerImage)
    writer.name("WorkingTimesToday")
    listOfWorkingTimeSchemeAdapter.toJson(writer, value.workingTimes)
    writer.name("IsOpen247")
    booleanAdapter.toJson(writer, value.isOpen247)
    writer.name("Access")
    accessAdapter.toJson(writer, value.access)
    writer.name("IsFavourite")
    booleanAdapter.toJson(writer, value.isFavourite)
    writer.endObject()
  }
}
