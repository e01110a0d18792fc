/*
 * Converts one price component to and from a JSON object with five keys, all optional. A key that
 * is absent or null leaves its property null, so {} decodes to a component with all five
 * properties null. The Type value is decoded by the TariffPriceTypeScheme adapter taken from the
 * Moshi instance, so a Type object that is present still needs its own Id. Unknown keys are
 * skipped. toJson writes the five names in the order of options.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TariffScheme_Tariff_Power_Time_ConnectorTariffPriceSchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme>() {
  /**
   * Indices 0 to 4 follow this order and drive the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PricePerUnit", "Type", "ValidAfterChargingMinutes", "RepeatingAtEveryChargingMinutes", "ChargingDurationLimit")

  /**
   * Using the boxed Double type lets a JSON null come back as null instead of failing.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "pricePerUnit")

  private val nullableTariffPriceTypeSchemeAdapter: JsonAdapter<TariffPriceTypeScheme?> = moshi.adapter(TariffPriceTypeScheme::class.java,
      emptySet(), "type")

  /**
   * This one adapter serves all three minute fields, which are indices 2, 3 and 4 below.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "validAfterChargingMinutes")

  public override fun toString(): String = "GeneratedJsonAdapter(TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme)"

  /**
   * Nothing here can throw for a missing value, because every local may legally stay null. Only
   * malformed JSON or a wrongly typed value fails.
   */
  public override fun fromJson(reader: JsonReader): TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme {
    var pricePerUnit: Double? = null
    var type: TariffPriceTypeScheme? = null
    var validAfterChargingMinutes: Int? = null
    var repeatingAtEveryChargingMinutes: Int? = null
    var chargingDurationLimit: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"PricePerUnit":0.35,"ValidAfterChargingMinutes":60} sets pricePerUnit to
        // 0.35 and validAfterChargingMinutes to 60. The other three properties stay null.
        0 -> pricePerUnit = nullableDoubleAdapter.fromJson(reader)
        1 -> type = nullableTariffPriceTypeSchemeAdapter.fromJson(reader)
        2 -> validAfterChargingMinutes = nullableIntAdapter.fromJson(reader)
        3 -> repeatingAtEveryChargingMinutes = nullableIntAdapter.fromJson(reader)
        4 -> chargingDurationLimit = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme(
        pricePerUnit = pricePerUnit,
        type = type,
        validAfterChargingMinutes = validAfterChargingMinutes,
        repeatingAtEveryChargingMinutes = repeatingAtEveryChargingMinutes,
        chargingDurationLimit = chargingDurationLimit
    )
  }

  /**
   * Every name is written. For a null value, JsonWriter drops the name unless it is set to
   * serialize nulls.
   */
  public override fun toJson(writer: JsonWriter, value: TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PricePerUnit")
    nullableDoubleAdapter.toJson(writer, value.pricePerUnit)
    writer.name("Type")
    nullableTariffPriceTypeSchemeAdapter.toJson(writer, value.type)
    writer.name("ValidAfterChargingMinutes")
    nullableIntAdapter.toJson(writer, value.validAfterChargingMinutes)
    writer.name("RepeatingAtEveryChargingMinutes")
    nullableIntAdapter.toJson(writer, value.repeatingAtEveryChargingMinutes)
    writer.name("ChargingDurationLimit")
    nullableIntAdapter.toJson(writer, value.chargingDurationLimit)
    writer.endObject()
  }
}
