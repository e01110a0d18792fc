/*
 * Converts VehicleBrand to and from a JSON object with Id, Title and a VehicleModels array, all
 * required. The array goes to a List adapter that Moshi builds from the element type, so each
 * element passes through the VehicleModel adapter. Unknown keys are skipped. A null value fails on
 * the spot, and a missing one fails once the object closes.
 */
package com.nordanex.thor.model.vehicles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class VehicleBrandJsonAdapter(moshi: Moshi) :
    JsonAdapter<VehicleBrand>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title", "VehicleModels")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Types.newParameterizedType builds List<VehicleModel> at runtime, because a class literal
   * cannot carry the element type.
   */
  private val listOfVehicleModelAdapter: JsonAdapter<List<VehicleBrand.VehicleModel>> = moshi.adapter(Types.newParameterizedType(List::class.java, VehicleBrand.VehicleModel::class.java),
      emptySet(), "vehicleModels")

  public override fun toString(): String = "GeneratedJsonAdapter(VehicleBrand)"

  public override fun fromJson(reader: JsonReader): VehicleBrand {
    var id: Long? = null
    var title: String? = null
    var vehicleModels: List<VehicleBrand.VehicleModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at ${reader.path}")
        1 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'title' was null at ${reader.path}")
        // An empty array is accepted and gives a brand with no models; only null or absence is
        // rejected.
        2 -> vehicleModels = listOfVehicleModelAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'vehicleModels' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run only after endObject, so VehicleModels may come before or after Id and Title.
    return VehicleBrand(
        id = id ?: throw JsonDataException("Required property 'id' (Id) missing at ${reader.path}"),
        title = title ?: throw JsonDataException("Required property 'title' (Title) missing at ${reader.path}"),
        vehicleModels = vehicleModels ?: throw JsonDataException("Required property 'vehicleModels' (VehicleModels) missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: VehicleBrand?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    // Id comes from getId() because the property is private.
    longAdapter.toJson(writer, value.getId())
    writer.name("Title")
    stringAdapter.toJson(writer, value.title)
    writer.name("VehicleModels")
    listOfVehicleModelAdapter.toJson(writer, value.vehicleModels)
    writer.endObject()
  }
}
