/*
 * Converts a price object with PricePerUnit and Type to ConnectorTariffPriceScheme and back. Both
 * fields are optional: fromJson never throws for a null or missing value, so {} yields a price
 * with both fields null. Unknown names are skipped, and toJson writes both names whatever their
 * values.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.nordanex.thor.model.schemes.payment.TariffPriceTypeScheme

public class LocationsDetailsScheme_ChargePointScheme_EvseScheme_ConnectorTariffScheme_ConnectorPowerScheme_ConnectorTariffTimeScheme_ConnectorTariffPriceSchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme>() {
  private val options: JsonReader.Options = JsonReader.Options.of("PricePerUnit", "Type")

  /**
   * javaObjectType asks for java.lang.Double rather than the primitive double, so this adapter can
   * hand back null for a JSON null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "pricePerUnit")

  /**
   * How a Type value maps to TariffPriceTypeScheme is left to the adapter the Moshi instance
   * returns for that class.
   */
  private val nullableTariffPriceTypeSchemeAdapter: JsonAdapter<TariffPriceTypeScheme?> = moshi.adapter(TariffPriceTypeScheme::class.java,
      emptySet(), "type")

  public override fun toString(): String = "GeneratedJsonAdapter(LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme)"

  public override fun fromJson(reader: JsonReader): LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme {
    var pricePerUnit: Double? = null
    var type: TariffPriceTypeScheme? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For {"PricePerUnit":0.35} this sets 0.35 and type stays null; {"PricePerUnit":null}
        // leaves pricePerUnit null too.
        0 -> pricePerUnit = nullableDoubleAdapter.fromJson(reader)
        1 -> type = nullableTariffPriceTypeSchemeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No required-property checks: the locals go straight into the constructor.
    return LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme(
        pricePerUnit = pricePerUnit,
        type = type
    )
  }

  public override fun toJson(writer: JsonWriter, value: LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PricePerUnit")
    // A null pricePerUnit reaches the writer as a null value; it is not skipped here.
    nullableDoubleAdapter.toJson(writer, value.pricePerUnit)
    writer.name("Type")
    nullableTariffPriceTypeSchemeAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
