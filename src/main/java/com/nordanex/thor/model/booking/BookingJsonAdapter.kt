/*
 * Reads and writes a Booking as a JSON object with nine capitalized keys. Id, LocationId,
 * ConnectorId, From and To are required, while Evse, ChargePointId, Address and LocationName may
 * be null or absent. fromJson collects values in any order into locals, skips unknown keys, and
 * constructs the Booking after endObject, so a missing required key is reported only once the
 * whole object has been read. toJson writes all nine keys in a fixed order and reads the private
 * id through getId.
 */
package com.nordanex.thor.model.booking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import org.threeten.bp.ZonedDateTime

public class BookingJsonAdapter(moshi: Moshi) :
    JsonAdapter<Booking>() {
  /**
   * selectName returns 0 for Id through 8 for LocationName, and the when branches below depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "LocationId", "ConnectorId", "Evse", "ChargePointId", "From", "To", "Address", "LocationName")

  /**
   * One long delegate is shared by Id, LocationId and ConnectorId.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "evse")

  /**
   * javaObjectType requests the boxed Long, so an optional ChargePointId can be read as null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "chargePointId")

  /**
   * The Moshi instance must be able to supply an adapter for ZonedDateTime, or constructing this
   * adapter fails. The same delegate reads both From and To.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
      emptySet(), "from")

  public override fun toString(): String = "GeneratedJsonAdapter(Booking)"

  public override fun fromJson(reader: JsonReader): Booking {
    var id: Long? = null
    var locationId: Long? = null
    var connectorId: Long? = null
    var evse: String? = null
    var chargePointId: Long? = null
    var from: ZonedDateTime? = null
    var to: ZonedDateTime? = null
    var address: String? = null
    var locationName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at ${reader.path}")
        1 -> locationId = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'locationId' was null at ${reader.path}")
        2 -> connectorId = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'connectorId' was null at ${reader.path}")
        3 -> evse = nullableStringAdapter.fromJson(reader)
        4 -> chargePointId = nullableLongAdapter.fromJson(reader)
        // From and To are not compared with each other, so a booking whose To precedes its From is
        // accepted as is.
        5 -> from = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'from' was null at ${reader.path}")
        6 -> to = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'to' was null at ${reader.path}")
        7 -> address = nullableStringAdapter.fromJson(reader)
        8 -> locationName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // For example, an object with Id, LocationId, ConnectorId and From but no To is read to its
    // end and then rejected with the Required property 'to' (To) message.
    reader.endObject()
    return Booking(
        id = id ?: throw JsonDataException("Required property 'id' (Id) missing at ${reader.path}"),
        locationId = locationId ?: throw JsonDataException("Required property 'locationId' (LocationId) missing at ${reader.path}"),
        connectorId = connectorId ?: throw JsonDataException("Required property 'connectorId' (ConnectorId) missing at ${reader.path}"),
        evse = evse,
        chargePointId = chargePointId,
        from = from ?: throw JsonDataException("Required property 'from' (From) missing at ${reader.path}"),
        to = to ?: throw JsonDataException("Required property 'to' (To) missing at ${reader.path}"),
        address = address,
        locationName = locationName
    )
  }

  public override fun toJson(writer: JsonWriter, value: Booking?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null optional values are still named here; the writer's serializeNulls setting decides
    // whether they appear in the output.
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value.getId())
    writer.name("LocationId")
    longAdapter.toJson(writer, value.locationId)
    writer.name("ConnectorId")
    longAdapter.toJson(writer, value.connectorId)
    writer.name("Evse")
    nullableStringAdapter.toJson(writer, value.evse)
    writer.name("ChargePointId")
    nullableLongAdapter.toJson(writer, value.chargePointId)
    writer.name("From")
    zonedDateTimeAdapter.toJson(writer, value.from)
    writer.name("To")
    zonedDateTimeAdapter.toJson(writer, value.to)
    writer.name("Address")
    nullableStringAdapter.toJson(writer, value.address)
    writer.name("LocationName")
    nullableStringAdapter.toJson(writer, value.locationName)
    writer.endObject()
  }
}
