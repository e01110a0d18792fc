/*
 * Converts TariffScheme.Tariff.Power.Time to and from a JSON object whose one known key is Prices.
 * Prices holds an array of price components. Each element is decoded by the adapter the Moshi
 * instance supplies for ConnectorTariffPriceScheme, reached through a List adapter built in the
 * constructor.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class TariffScheme_Tariff_Power_TimeJsonAdapter(moshi: Moshi) :
    JsonAdapter<TariffScheme.Tariff.Power.Time>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Prices")

  private val listOfConnectorTariffPriceSchemeAdapter: JsonAdapter<List<TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme>> = moshi.adapter(Types.newParameterizedType(List::class.java, TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme::class.java),
      emptySet(), "prices")

  public override fun toString(): String = "GeneratedJsonAdapter(TariffScheme.Tariff.Power.Time)"

  public override fun fromJson(reader: JsonReader): TariffScheme.Tariff.Power.Time {
    var prices: List<TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If Prices occurs twice, the later value overwrites the earlier one. A JSON null here
        // throws instead of producing a Time without prices.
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
    // For example, {"Prices":[]} gives a Time with an empty list, while {} throws here because
    // prices is still null.
    return TariffScheme.Tariff.Power.Time(
        prices = prices ?: throw JsonDataException("Required property 'prices' (Prices) missing at ${reader.path}")
    )
  }

  /**
   * Prices is always written, even when the list is empty.
   */
  public override fun toJson(writer: JsonWriter, value: TariffScheme.Tariff.Power.Time?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Prices")
    listOfConnectorTariffPriceSchemeAdapter.toJson(writer, value.prices)
    writer.endObject()
  }
}
