/*
 * Converts between Authorize.VehicleVersion and a JSON object with MaximumRange, BatteryCapacity
 * and two optional charging powers. fromJson gathers matched names into nullable locals in
 * whatever order the object lists them and skips the rest. It builds the value only after
 * endObject, where a missing MaximumRange or BatteryCapacity raises JsonDataException. toJson
 * emits all four keys in options order.
 */
package com.nordanex.thor.model.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class Authorize_VehicleVersionJsonAdapter(moshi: Moshi) :
    JsonAdapter<Authorize.VehicleVersion>() {
  private val options: JsonReader.Options = JsonReader.Options.of("MaximumRange", "BatteryCapacity", "MaxAcChargingPower", "MaxDcChargingPower")

  /**
   * Int::class.java resolves the primitive int adapter, which rejects values that are not exact
   * integers. For example, "MaximumRange": 300 reads as 300, while 300.5 fails with
   * JsonDataException.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "maximumRange")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "batteryCapacity")

  /**
   * javaObjectType asks for the boxed Float adapter, which accepts JSON null. The primitive
   * floatAdapter above does not, so a null is allowed for the AC and DC powers but not for
   * BatteryCapacity.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "maxAcChargingPower")

  public override fun toString(): String = "GeneratedJsonAdapter(Authorize.VehicleVersion)"

  public override fun fromJson(reader: JsonReader): Authorize.VehicleVersion {
    var maximumRange: Int? = null
    var batteryCapacity: Float? = null
    var maxAcChargingPower: Float? = null
    var maxDcChargingPower: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> maximumRange = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'maximumRange' was null at ${reader.path}")
        1 -> batteryCapacity = floatAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'batteryCapacity' was null at ${reader.path}")
        2 -> maxAcChargingPower = nullableFloatAdapter.fromJson(reader)
        // The AC and DC powers share one adapter. An absent key and a null both leave the power
        // null.
        3 -> maxDcChargingPower = nullableFloatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Authorize.VehicleVersion(
        maximumRange = maximumRange ?: throw JsonDataException("Required property 'maximumRange' (MaximumRange) missing at ${reader.path}"),
        batteryCapacity = batteryCapacity ?: throw JsonDataException("Required property 'batteryCapacity' (BatteryCapacity) missing at ${reader.path}"),
        maxAcChargingPower = maxAcChargingPower,
        maxDcChargingPower = maxDcChargingPower
    )
  }

  public override fun toJson(writer: JsonWriter, value: Authorize.VehicleVersion?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("MaximumRange")
    intAdapter.toJson(writer, value.maximumRange)
    writer.name("BatteryCapacity")
    floatAdapter.toJson(writer, value.batteryCapacity)
    writer.name("MaxAcChargingPower")
    nullableFloatAdapter.toJson(writer, value.maxAcChargingPower)
    writer.name("MaxDcChargingPower")
    nullableFloatAdapter.toJson(writer, value.maxDcChargingPower)
    writer.endObject()
  }
}
