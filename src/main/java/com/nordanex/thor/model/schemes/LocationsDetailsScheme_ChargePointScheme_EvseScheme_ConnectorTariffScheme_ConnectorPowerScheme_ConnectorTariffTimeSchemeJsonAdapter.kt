/*
 * Converts a time slot object holding Prices to ConnectorTariffTimeScheme and back. fromJson reads
 * Prices as a list of ConnectorTariffPriceScheme, skips other names, and requires Prices to be
 * present and non-null, though the list may be empty. toJson writes an object with Prices alone.
 * It sits between the power adapter, which reads lists of these slots, and the price adapter,
 * which reads each element.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class LocationsDetailsScheme_ChargePointScheme_EvseScheme_ConnectorTariffScheme_ConnectorPowerScheme_ConnectorTariffTimeSchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme>() {
  /**
   * Only Prices is known: selectName gives 0 for it and -1 for every other name, including Price
   * or prices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Prices")

  /**
   * The element type ConnectorTariffPriceScheme makes the list adapter read each entry with that
   * class's adapter.
   */
  private val listOfConnectorTariffPriceSchemeAdapter: JsonAdapter<List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme>> = moshi.adapter(Types.newParameterizedType(List::class.java, LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme::class.java),
      emptySet(), "prices")

  public override fun toString(): String = "GeneratedJsonAdapter(LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme)"

  public override fun fromJson(reader: JsonReader): LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme {
    var prices: List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once, before the rest of the object is read.
        0 -> prices = listOfConnectorTariffPriceSchemeAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'prices' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after the whole object is consumed; a missing Prices throws here with the
    // Prices name in the message.
    return LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme(
        prices = prices ?: throw JsonDataException("Required property 'prices' (Prices) missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Prices")
    listOfConnectorTariffPriceSchemeAdapter.toJson(writer, value.prices)
    writer.endObject()
  }
}
