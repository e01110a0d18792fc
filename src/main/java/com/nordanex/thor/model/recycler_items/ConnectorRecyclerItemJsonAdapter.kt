/*
 * Converts ConnectorRecyclerItem to and from the backend's fifteen-key JSON object. Every value
 * and nested adapter is taken from the Moshi instance when this adapter is built. That Moshi must
 * therefore supply adapters for ConnectorType, the tariff list and ZonedDateTime, or construction
 * throws. fromJson accepts keys in any order and gathers them into nullable locals before building
 * the item. toJson writes all fifteen keys in the same order as options.
 */
package com.nordanex.thor.model.recycler_items

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.nordanex.thor.model.enums.ConnectorStatus
import com.nordanex.thor.model.enums.TariffComplexityEnum
import com.nordanex.thor.model.schemes.LocationsDetailsScheme
import org.threeten.bp.ZonedDateTime

public class ConnectorRecyclerItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConnectorRecyclerItem>() {
  /**
   * Each name's position here is the index selectName returns and the when below branches on, from
   * 0 for Id to 14 for PlannedDepartureValue. Reordering this list without the branches would put
   * values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Evse", "ChargePointId", "ChargePointFriendlyCode", "ConnectorFriendlyCode", "ConnectorType", "Status", "IsPlugAndCharge", "MaxPower", "IsRemoteStartSupported", "IsBookingEnabled", "IsPayable", "Tariffs", "TariffComplexity", "PlannedDepartureValue")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "connectorId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "evseId")

  /**
   * javaObjectType asks for the boxed Long so that a JSON null can give null; the required
   * connector id uses the primitive adapter instead.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "chargePointId")

  /**
   * Decodes the nested ConnectorType object with whichever adapter the Moshi instance holds for
   * that class.
   */
  private val connectorTypeAdapter: JsonAdapter<ConnectorRecyclerItem.ConnectorType> = moshi.adapter(ConnectorRecyclerItem.ConnectorType::class.java,
      emptySet(), "connectorType")

  private val connectorStatusAdapter: JsonAdapter<ConnectorStatus> = moshi.adapter(ConnectorStatus::class.java,
      emptySet(), "status")

  /**
   * One boolean adapter serves the four required flags: IsPlugAndCharge, IsRemoteStartSupported,
   * IsBookingEnabled and IsPayable.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isPlugAndCharge")

  /**
   * The boxed Float lets MaxPower be null.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "maxPower")

  /**
   * Types.newParameterizedType builds the List<ConnectorTariffScheme> type, so each element is
   * decoded as that scheme. A null or absent Tariffs gives null, and an empty array gives an empty
   * list.
   */
  private val nullableListOfConnectorTariffSchemeAdapter: JsonAdapter<List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme>?> = moshi.adapter(Types.newParameterizedType(List::class.java, LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme::class.java),
      emptySet(), "tariffs")

  private val tariffComplexityEnumAdapter: JsonAdapter<TariffComplexityEnum> = moshi.adapter(TariffComplexityEnum::class.java,
      emptySet(), "tariffComplexity")

  /**
   * The date format and zone handling come from whatever ZonedDateTime adapter the Moshi instance
   * holds.
   */
  private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(ZonedDateTime::class.java,
      emptySet(), "plannedDepartureValue")

  public override fun toString(): String = "GeneratedJsonAdapter(ConnectorRecyclerItem)"

  /**
   * Example: {"Id":7,"ConnectorType":{"Id":2,"PlugName":"Type
   * 2"},"Status":"AVAILABLE","IsPlugAndCharge":false,"IsRemoteStartSupported":true,"IsBookingEnabled":false,"IsPayable":true,"TariffComplexity":"SIMPLE"}
   * gives an item whose evseId, chargePointId, both friendly codes, maxPower, tariffs and
   * plannedDepartureValue are all null.
   */
  public override fun fromJson(reader: JsonReader): ConnectorRecyclerItem {
    var connectorId: Long? = null
    var evseId: String? = null
    var chargePointId: Long? = null
    var chargePointFriendlyCode: String? = null
    var connectorFriendlyCode: String? = null
    var connectorType: ConnectorRecyclerItem.ConnectorType? = null
    var status: ConnectorStatus? = null
    var isPlugAndCharge: Boolean? = null
    var maxPower: Float? = null
    var isRemoteStartSupported: Boolean? = null
    var isBookingEnabled: Boolean? = null
    var isPayable: Boolean? = null
    var tariffs: List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme>? = null
    var tariffComplexity: TariffComplexityEnum? = null
    var plannedDepartureValue: ZonedDateTime? = null
    reader.beginObject()
    // Keys may arrive in any order, and a key seen twice keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required key fails here, while the object is still being read; a
        // missing key is only detected after endObject.
        0 -> connectorId = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'connectorId' was null at ${reader.path}")
        1 -> evseId = nullableStringAdapter.fromJson(reader)
        2 -> chargePointId = nullableLongAdapter.fromJson(reader)
        3 -> chargePointFriendlyCode = nullableStringAdapter.fromJson(reader)
        4 -> connectorFriendlyCode = nullableStringAdapter.fromJson(reader)
        5 -> connectorType = connectorTypeAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'connectorType' was null at ${reader.path}")
        6 -> status = connectorStatusAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'status' was null at ${reader.path}")
        7 -> isPlugAndCharge = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'isPlugAndCharge' was null at ${reader.path}")
        // An absent MaxPower and a null one both leave maxPower null, so callers cannot tell the
        // two apart.
        8 -> maxPower = nullableFloatAdapter.fromJson(reader)
        9 -> isRemoteStartSupported = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'isRemoteStartSupported' was null at ${reader.path}")
        10 -> isBookingEnabled = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'isBookingEnabled' was null at ${reader.path}")
        11 -> isPayable = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'isPayable' was null at ${reader.path}")
        12 -> tariffs = nullableListOfConnectorTariffSchemeAdapter.fromJson(reader)
        13 -> tariffComplexity = tariffComplexityEnumAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'tariffComplexity' was null at ${reader.path}")
        14 -> plannedDepartureValue = nullableZonedDateTimeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in parameter order, so a body missing both Status and IsPayable
    // reports Status. Optional fields pass through as read.
    return ConnectorRecyclerItem(
        connectorId = connectorId ?: throw JsonDataException("Required property 'connectorId' (Id) missing at ${reader.path}"),
        evseId = evseId,
        chargePointId = chargePointId,
        chargePointFriendlyCode = chargePointFriendlyCode,
        connectorFriendlyCode = connectorFriendlyCode,
        connectorType = connectorType ?: throw JsonDataException("Required property 'connectorType' (ConnectorType) missing at ${reader.path}"),
        status = status ?: throw JsonDataException("Required property 'status' (Status) missing at ${reader.path}"),
        isPlugAndCharge = isPlugAndCharge ?: throw JsonDataException("Required property 'isPlugAndCharge' (IsPlugAndCharge) missing at ${reader.path}"),
        maxPower = maxPower,
        isRemoteStartSupported = isRemoteStartSupported ?: throw JsonDataException("Required property 'isRemoteStartSupported' (IsRemoteStartSupported) missing at ${reader.path}"),
        isBookingEnabled = isBookingEnabled ?: throw JsonDataException("Required property 'isBookingEnabled' (IsBookingEnabled) missing at ${reader.path}"),
        isPayable = isPayable ?: throw JsonDataException("Required property 'isPayable' (IsPayable) missing at ${reader.path}"),
        tariffs = tariffs,
        tariffComplexity = tariffComplexity ?: throw JsonDataException("Required property 'tariffComplexity' (TariffComplexity) missing at ${reader.path}"),
        plannedDepartureValue = plannedDepartureValue
    )
  }

  /**
   * Nullable fields are handed to the writer as null; whether their keys then appear depends on
   * the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: ConnectorRecyclerItem?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value.connectorId)
    writer.name("Evse")
    nullableStringAdapter.toJson(writer, value.evseId)
    writer.name("ChargePointId")
    nullableLongAdapter.toJson(writer, value.chargePointId)
    writer.name("ChargePointFriendlyCode")
    nullableStringAdapter.toJson(writer, value.chargePointFriendlyCode)
    writer.name("ConnectorFriendlyCode")
    nullableStringAdapter.toJson(writer, value.connectorFriendlyCode)
    writer.name("ConnectorType")
    // The nested ConnectorType is written as its own object under "ConnectorType", by the same
    // adapter that reads it.
    connectorTypeAdapter.toJson(writer, value.connectorType)
    writer.name("Status")
    connectorStatusAdapter.toJson(writer, value.status)
    writer.name("IsPlugAndCharge")
    booleanAdapter.toJson(writer, value.isPlugAndCharge)
    writer.name("MaxPower")
    nullableFloatAdapter.toJson(writer, value.maxPower)
    writer.name("IsRemoteStartSupported")
    booleanAdapter.toJson(writer, value.isRemoteStartSupported)
    writer.name("IsBookingEnabled")
    booleanAdapter.toJson(writer, value.isBookingEnabled)
    writer.name("IsPayable")
    booleanAdapter.toJson(writer, value.isPayable)
    writer.name("Tariffs")
    // The list is written element by element through the same parameterized adapter used for
    // reading.
    nullableListOfConnectorTariffSchemeAdapter.toJson(writer, value.tariffs)
    writer.name("TariffComplexity")
    tariffComplexityEnumAdapter.toJson(writer, value.tariffComplexity)
    writer.name("PlannedDepartureValue")
    nullableZonedDateTimeAdapter.toJson(writer, value.plannedDepartureValue)
    writer.endObject()
  }
}
