/*
 * Reads and writes a ResultCodeResponse as an object with a single boolean Success key. fromJson
 * skips any other key and requires Success. A null value throws JsonDataException at once, and an
 * empty object throws after endObject with the Required property 'success' (Success) message.
 * toJson refuses a null response and writes the one key.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ResultCodeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResultCodeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Success")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "success")

  public override fun toString(): String = "GeneratedJsonAdapter(ResultCodeResponse)"

  public override fun fromJson(reader: JsonReader): ResultCodeResponse {
    var success: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If Success appears twice, the last value wins.
        0 -> success = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'success' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResultCodeResponse(
        success = success ?: throw JsonDataException("Required property 'success' (Success) missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: ResultCodeResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Success")
    booleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }
}
