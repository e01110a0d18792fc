/*
 * Converts between SessionCost.CostType and a JSON object with a numeric Id and a Title. fromJson
 * reads both in any order and skips other names. After endObject it throws JsonDataException if
 * either one was missing. toJson writes Id, then Title.
 */
package com.nordanex.thor.model.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SessionCost_CostTypeJsonAdapter(moshi: Moshi) :
    JsonAdapter<SessionCost.CostType>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

  /**
   * The primitive int adapter rejects null and non-integer numbers. For example, "Id": 2 reads as
   * 2, while "Id": 2.5 fails.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  public override fun toString(): String = "GeneratedJsonAdapter(SessionCost.CostType)"

  public override fun fromJson(reader: JsonReader): SessionCost.CostType {
    var id: Int? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at ${reader.path}")
        // Title is required but may be an empty string. A JSON null fails here, before the object
        // is finished.
        1 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'title' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These throws run only after endObject, so reader.path in their messages points past the
    // CostType object rather than at one of its keys.
    return SessionCost.CostType(
        id = id ?: throw JsonDataException("Required property 'id' (Id) missing at ${reader.path}"),
        title = title ?: throw JsonDataException("Required property 'title' (Title) missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: SessionCost.CostType?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value.id)
    writer.name("Title")
    stringAdapter.toJson(writer, value.title)
    writer.endObject()
  }
}
