/*
 * Converts TicketMessage to and from a JSON object with keys Id, Message, IsFromUser and
 * CreatedOn. fromJson gathers the keys in any order and skips unknown ones. Once the object
 * closes, it throws JsonDataException if Id or IsFromUser was missing. Message and CreatedOn stay
 * null when absent or null. toJson writes all four keys in fixed order.
 */
package com.nordanex.thor.model.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import org.threeten.bp.ZonedDateTime

public class TicketMessageJsonAdapter(moshi: Moshi) :
    JsonAdapter<TicketMessage>() {
  /**
   * Name positions 0 to 3 feed the when branches below; reordering one requires reordering the
   * other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Message", "IsFromUser", "CreatedOn")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isFromUser")

  private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(ZonedDateTime::class.java,
      emptySet(), "createdOn")

  public override fun toString(): String = "GeneratedJsonAdapter(TicketMessage)"

  public override fun fromJson(reader: JsonReader): TicketMessage {
    var id: Long? = null
    var message: String? = null
    var isFromUser: Boolean? = null
    var createdOn: ZonedDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at ${reader.path}")
        // Message is optional, so a null result is kept rather than rejected.
        1 -> message = nullableStringAdapter.fromJson(reader)
        // No default is assumed for the sender flag: a null result raises JsonDataException with
        // the reader's path.
        2 -> isFromUser = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'isFromUser' was null at ${reader.path}")
        3 -> createdOn = nullableZonedDateTimeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing IsFromUser fails here even though Message and CreatedOn may both be absent.
    return TicketMessage(
        id = id ?: throw JsonDataException("Required property 'id' (Id) missing at ${reader.path}"),
        message = message,
        isFromUser = isFromUser ?: throw JsonDataException("Required property 'isFromUser' (IsFromUser) missing at ${reader.path}"),
        createdOn = createdOn
    )
  }

  public override fun toJson(writer: JsonWriter, value: TicketMessage?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    // The private id is read back through getId().
    longAdapter.toJson(writer, value.getId())
    writer.name("Message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("IsFromUser")
    booleanAdapter.toJson(writer, value.isFromUser)
    writer.name("CreatedOn")
    nullableZonedDateTimeAdapter.toJson(writer, value.createdOn)
    writer.endObject()
  }
}
