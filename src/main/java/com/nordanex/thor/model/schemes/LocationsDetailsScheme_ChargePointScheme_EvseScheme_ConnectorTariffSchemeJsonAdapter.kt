/*
 * Converts a connector tariff object with ShowTariffAppDescription, ShortDescription and Powers to
 * ConnectorTariffScheme and back. fromJson gathers the three values in any order, skips unknown
 * names, and requires ShowTariffAppDescription and Powers; ShortDescription may be null or absent.
 * Each element of Powers is read by the ConnectorPowerScheme adapter Moshi returns for the list
 * type, so errors deeper in the tariff chain surface from this call.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class LocationsDetailsScheme_ChargePointScheme_EvseScheme_ConnectorTariffSchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme>() {
  /**
   * Index order here, 0 to 2, is what the when branches in fromJson use.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ShowTariffAppDescription", "ShortDescription", "Powers")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "showTariffAppDescription")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "shortDescription")

  /**
   * Types.newParameterizedType builds the List<ConnectorPowerScheme> type, so Moshi returns a list
   * adapter that reads each element with the element type's own adapter.
   */
  private val listOfConnectorPowerSchemeAdapter: JsonAdapter<List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme>> = moshi.adapter(Types.newParameterizedType(List::class.java, LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme::class.java),
      emptySet(), "powers")

  public override fun toString(): String = "GeneratedJsonAdapter(LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme)"

  public override fun fromJson(reader: JsonReader): LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme {
    var showTariffAppDescription: Boolean? = null
    var shortDescription: String? = null
    var powers: List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> showTariffAppDescription = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'showTariffAppDescription' was null at ${reader.path}")
        // No null check, unlike the other two fields; a JSON null here leaves shortDescription
        // null.
        1 -> shortDescription = nullableStringAdapter.fromJson(reader)
        // An empty array is accepted and gives an empty list; only null or absence fails.
        2 -> powers = listOfConnectorPowerSchemeAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'powers' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"Powers":[]} the build fails on the missing showTariffAppDescription, since it is
    // checked first.
    return LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme(
        showTariffAppDescription = showTariffAppDescription ?: throw JsonDataException("Required property 'showTariffAppDescription' (ShowTariffAppDescription) missing at ${reader.path}"),
        shortDescription = shortDescription,
        powers = powers ?: throw JsonDataException("Required property 'powers' (Powers) missing at ${reader.path}")
    )
  }

  /**
   * A null value throws NullPointerException; callers with nullable values wrap this adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value: LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ShowTariffAppDescription")
    booleanAdapter.toJson(writer, value.showTariffAppDescription)
    writer.name("ShortDescription")
    nullableStringAdapter.toJson(writer, value.shortDescription)
    writer.name("Powers")
    listOfConnectorPowerSchemeAdapter.toJson(writer, value.powers)
    writer.endObject()
  }
}
