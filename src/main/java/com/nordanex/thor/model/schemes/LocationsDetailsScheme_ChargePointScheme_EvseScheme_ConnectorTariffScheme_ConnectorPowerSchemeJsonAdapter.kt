/*
 * Converts a power object, whose only known field is Times, to ConnectorPowerScheme and back.
 * fromJson reads Times through a list adapter for ConnectorTariffTimeScheme, ignores any other
 * name, and fails if Times is absent or null. toJson writes back an object with just Times.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class LocationsDetailsScheme_ChargePointScheme_EvseScheme_ConnectorTariffScheme_ConnectorPowerSchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme>() {
  /**
   * With a single name, selectName returns 0 for Times and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Times")

  /**
   * The list adapter delegates each element to the ConnectorTariffTimeScheme adapter, so one bad
   * element fails this whole read.
   */
  private val listOfConnectorTariffTimeSchemeAdapter: JsonAdapter<List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme>> = moshi.adapter(Types.newParameterizedType(List::class.java, LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme::class.java),
      emptySet(), "times")

  public override fun toString(): String = "GeneratedJsonAdapter(LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme)"

  public override fun fromJson(reader: JsonReader): LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme {
    var times: List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If Times appears twice, the second list replaces the first.
        0 -> times = listOfConnectorTariffTimeSchemeAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'times' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {} the object parses and this throws Required property 'times' (Times) missing; for
    // {"Times":[]} it succeeds with an empty list.
    return LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme(
        times = times ?: throw JsonDataException("Required property 'times' (Times) missing at ${reader.path}")
    )
  }

  /**
   * Never omits Times: value.times is non-null, so the writer always receives a list.
   */
  public override fun toJson(writer: JsonWriter, value: LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Times")
    listOfConnectorTariffTimeSchemeAdapter.toJson(writer, value.times)
    writer.endObject()
  }
}
