/*
 * Converts Ticket to and from a JSON object with keys Id, Title, Status and ModifiedOn. fromJson
 * reads the keys in any order into nullable locals and ignores unknown keys. Only then does it
 * check that Id, Title and Status were present; ModifiedOn may be absent or null. toJson writes
 * the four keys back under the same names.
 */
package com.nordanex.thor.model.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.nordanex.thor.model.enums.SupportTicketStatusEnum
import org.threeten.bp.ZonedDateTime

public class TicketJsonAdapter(moshi: Moshi) :
    JsonAdapter<Ticket>() {
  /**
   * Positions 0 to 3 are what selectName returns, and they must stay aligned with the when
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title", "Status", "ModifiedOn")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val supportTicketStatusEnumAdapter: JsonAdapter<SupportTicketStatusEnum> = moshi.adapter(SupportTicketStatusEnum::class.java,
      emptySet(), "status")

  /**
   * How ZonedDateTime text is read depends on the Moshi passed in; NetworkModule's instance
   * registers its DateTimeAdapters for this type.
   */
  private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(ZonedDateTime::class.java,
      emptySet(), "modifiedOn")

  public override fun toString(): String = "GeneratedJsonAdapter(Ticket)"

  public override fun fromJson(reader: JsonReader): Ticket {
    var id: Long? = null
    var title: String? = null
    var status: SupportTicketStatusEnum? = null
    var modifiedOn: ZonedDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at ${reader.path}")
        1 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'title' was null at ${reader.path}")
        2 -> status = supportTicketStatusEnumAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'status' was null at ${reader.path}")
        // There is no null check here: an absent or null ModifiedOn leaves the field null.
        3 -> modifiedOn = nullableZonedDateTimeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so when several keys are missing the first one listed here
    // is reported.
    return Ticket(
        id = id ?: throw JsonDataException("Required property 'id' (Id) missing at ${reader.path}"),
        title = title ?: throw JsonDataException("Required property 'title' (Title) missing at ${reader.path}"),
        status = status ?: throw JsonDataException("Required property 'status' (Status) missing at ${reader.path}"),
        modifiedOn = modifiedOn
    )
  }

  public override fun toJson(writer: JsonWriter, value: Ticket?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    // Reads id through getId() because the id property is private to Ticket.
    longAdapter.toJson(writer, value.getId())
    writer.name("Title")
    stringAdapter.toJson(writer, value.title)
    writer.name("Status")
    supportTicketStatusEnumAdapter.toJson(writer, value.status)
    writer.name("ModifiedOn")
    nullableZonedDateTimeAdapter.toJson(writer, value.modifiedOn)
    writer.endObject()
  }
}
