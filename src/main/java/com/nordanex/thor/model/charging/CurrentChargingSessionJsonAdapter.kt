/*
 * Converts between CurrentChargingSession and a JSON object with fifteen capitalised keys.
 * fromJson reads name and value pairs in any order, dispatching each matched name by its index in
 * options to the adapter for its type and skipping unknown names. Once the object closes it builds
 * the session. Only LocationId and MaxPower are required; every other property stays null when
 * absent or null. toJson writes all fifteen keys in options order. Adapters are looked up once in
 * the constructor and shared between properties of the same type.
 */
package com.nordanex.thor.model.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.nordanex.thor.model.ChargingTypeEnum
import org.threeten.bp.ZonedDateTime

public class CurrentChargingSessionJsonAdapter(moshi: Moshi) :
    JsonAdapter<CurrentChargingSession>() {
  /**
   * Branch numbers in fromJson are positions in this list; for example, LocationId is 4 and
   * MaxPower is 10. Inserting a name shifts every later index, so the list and the when branches
   * must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("SessionId", "Evse", "ConnectorId", "ChargePointId", "LocationId", "Roaming", "RoamingPlatformId", "ChargingFrom", "DepartureTime", "EnergyConsumed", "MaxPower", "ChargingType", "Power", "StateOfCharge", "ConnectorStatusId")

  /**
   * One nullable Long adapter serves SessionId, ConnectorId, ChargePointId and RoamingPlatformId.
   * The last argument only labels lookup errors.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "sessionId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "evse")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "locationId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "roaming")

  /**
   * Whichever adapter this Moshi resolves for ZonedDateTime decides how ChargingFrom and
   * DepartureTime are parsed and written. This class only routes values to it.
   */
  private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(ZonedDateTime::class.java,
      emptySet(), "chargingFrom")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "energyConsumed")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "maxPower")

  private val nullableChargingTypeEnumAdapter: JsonAdapter<ChargingTypeEnum?> = moshi.adapter(ChargingTypeEnum::class.java,
      emptySet(), "chargingType")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "connectorStatusId")

  public override fun toString(): String = "GeneratedJsonAdapter(CurrentChargingSession)"

  public override fun fromJson(reader: JsonReader): CurrentChargingSession {
    var sessionId: Long? = null
    var evse: String? = null
    var connectorId: Long? = null
    var chargePointId: Long? = null
    var locationId: Long? = null
    var roaming: Boolean? = null
    var roamingPlatformId: Long? = null
    var chargingFrom: ZonedDateTime? = null
    var departureTime: ZonedDateTime? = null
    var energyConsumed: Float? = null
    var maxPower: Float? = null
    var chargingType: ChargingTypeEnum? = null
    var power: Float? = null
    var stateOfCharge: Float? = null
    var connectorStatusId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sessionId = nullableLongAdapter.fromJson(reader)
        1 -> evse = nullableStringAdapter.fromJson(reader)
        2 -> connectorId = nullableLongAdapter.fromJson(reader)
        3 -> chargePointId = nullableLongAdapter.fromJson(reader)
        // LocationId must be a non-null number. A JSON null ends parsing here with a
        // JsonDataException that names the reader's path.
        4 -> locationId = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'locationId' was null at ${reader.path}")
        // Roaming stays null when the key is absent or null, which leaves the decision to the
        // model's isRoaming fallback.
        5 -> roaming = nullableBooleanAdapter.fromJson(reader)
        6 -> roamingPlatformId = nullableLongAdapter.fromJson(reader)
        7 -> chargingFrom = nullableZonedDateTimeAdapter.fromJson(reader)
        8 -> departureTime = nullableZonedDateTimeAdapter.fromJson(reader)
        9 -> energyConsumed = nullableFloatAdapter.fromJson(reader)
        10 -> maxPower = floatAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'maxPower' was null at ${reader.path}")
        11 -> chargingType = nullableChargingTypeEnumAdapter.fromJson(reader)
        12 -> power = nullableFloatAdapter.fromJson(reader)
        13 -> stateOfCharge = nullableFloatAdapter.fromJson(reader)
        14 -> connectorStatusId = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so skipName must run before skipValue
          // to step over the whole pair.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"LocationId": 12, "MaxPower": 22.0} alone yields a session with those two
    // values and thirteen nulls. Dropping MaxPower throws "Required property 'maxPower' (MaxPower)
    // missing".
    return CurrentChargingSession(
        sessionId = sessionId,
        evse = evse,
        connectorId = connectorId,
        chargePointId = chargePointId,
        locationId = locationId ?: throw JsonDataException("Required property 'locationId' (LocationId) missing at ${reader.path}"),
        roaming = roaming,
        roamingPlatformId = roamingPlatformId,
        chargingFrom = chargingFrom,
        departureTime = departureTime,
        energyConsumed = energyConsumed,
        maxPower = maxPower ?: throw JsonDataException("Required property 'maxPower' (MaxPower) missing at ${reader.path}"),
        chargingType = chargingType,
        power = power,
        stateOfCharge = stateOfCharge,
        connectorStatusId = connectorStatusId
    )
  }

  public override fun toJson(writer: JsonWriter, value: CurrentChargingSession?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("SessionId")
    // Null properties go through the writer's null handling, so whether their keys appear in the
    // output depends on the writer's serializeNulls setting.
    nullableLongAdapter.toJson(writer, value.sessionId)
    writer.name("Evse")
    nullableStringAdapter.toJson(writer, value.evse)
    writer.name("ConnectorId")
    nullableLongAdapter.toJson(writer, value.connectorId)
    writer.name("ChargePointId")
    nullableLongAdapter.toJson(writer, value.chargePointId)
    writer.name("LocationId")
    longAdapter.toJson(writer, value.locationId)
    writer.name("Roaming")
    nullableBooleanAdapter.toJson(writer, value.roaming)
    writer.name("RoamingPlatformId")
    nullableLongAdapter.toJson(writer, value.roamingPlatformId)
    writer.name("ChargingFrom")
    nullableZonedDateTimeAdapter.toJson(writer, value.chargingFrom)
    writer.name("DepartureTime")
    nullableZonedDateTimeAdapter.toJson(writer, value.departureTime)
    writer.name("EnergyConsumed")
    nullableFloatAdapter.toJson(writer, value.energyConsumed)
    writer.name("MaxPower")
    floatAdapter.toJson(writer, value.maxPower)
    writer.name("ChargingType")
    nullableChargingTypeEnumAdapter.toJson(writer, value.chargingType)
    writer.name("Power")
    nullableFloatAdapter.toJson(writer, value.power)
    writer.name("StateOfCharge")
    nullableFloatAdapter.toJson(writer, value.stateOfCharge)
    writer.name("ConnectorStatusId")
    nullableIntAdapter.toJson(writer, value.connectorStatusId)
    writer.endObject()
  }
}
