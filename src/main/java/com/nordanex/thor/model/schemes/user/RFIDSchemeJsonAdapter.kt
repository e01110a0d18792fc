/*
 * Reads and writes RFIDScheme as a JSON object through Moshi. Blocked, Code, Expired, Id and
 * Number are required and non-null. While scanning keys, fromJson collects each value into a
 * nullable local. It throws JsonDataException if a required value is an explicit JSON null or
 * never appears. ValidFrom may be null or absent, and unknown keys are skipped.
 */
package com.nordanex.thor.model.schemes.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import org.threeten.bp.ZonedDateTime

public class RFIDSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<RFIDScheme>() {
  /**
   * The index of each name here is the branch number in fromJson's when, so reordering this list
   * breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Blocked", "Code", "Expired",
      "Id", "Number", "ValidFrom")

  /**
   * This single boolean adapter serves both Blocked and Expired, as stringAdapter serves both Code
   * and Number.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "Blocked")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "Code")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "Id")

  private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "ValidFrom")

  public override fun toString(): String = "GeneratedJsonAdapter(RFIDScheme)"

  public override fun fromJson(reader: JsonReader): RFIDScheme {
    // Nullable locals let the code tell a key that never appeared, still null after the loop, from
    // one that was read.
    var Blocked: Boolean? = null
    var Code: String? = null
    var Expired: Boolean? = null
    var Id: Long? = null
    var Number: String? = null
    var ValidFrom: ZonedDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails here, and the message reports the
        // reader's path at that value.
        0 -> Blocked = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'Blocked' was null at ${reader.path}")

        1 -> Code = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'Code' was null at ${reader.path}")

        2 -> Expired = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'Expired' was null at ${reader.path}")

        3 -> Id = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'Id' was null at ${reader.path}")

        4 -> Number = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'Number' was null at ${reader.path}")

        // ValidFrom has no null check, so both a JSON null and a missing key leave it null.
        5 -> ValidFrom = nullableZonedDateTimeAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required key that never appeared fails here. The arguments are checked in order, so
    // {"Code":"A"} throws for the missing Blocked before reaching the others.
    return RFIDScheme(
        Blocked = Blocked ?: throw JsonDataException(
            "Required property 'Blocked' missing at ${reader.path}"),
        Code = Code ?: throw JsonDataException("Required property 'Code' missing at ${reader.path}"),
        Expired = Expired ?: throw JsonDataException(
            "Required property 'Expired' missing at ${reader.path}"),
        Id = Id ?: throw JsonDataException("Required property 'Id' missing at ${reader.path}"),
        Number = Number ?: throw JsonDataException(
            "Required property 'Number' missing at ${reader.path}"),
        ValidFrom = ValidFrom
    )
  }

  public override fun toJson(writer: JsonWriter, value: RFIDScheme?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Blocked")
    booleanAdapter.toJson(writer, value.Blocked)
    writer.name("Code")
    stringAdapter.toJson(writer, value.Code)
    writer.name("Expired")
    booleanAdapter.toJson(writer, value.Expired)
    writer.name("Id")
    longAdapter.toJson(writer, value.Id)
    writer.name("Number")
    stringAdapter.toJson(writer, value.Number)
    writer.name("ValidFrom")
    nullableZonedDateTimeAdapter.toJson(writer, value.ValidFrom)
    writer.endObject()
  }
}
