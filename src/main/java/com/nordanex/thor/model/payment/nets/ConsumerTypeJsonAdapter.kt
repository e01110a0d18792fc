/*
 * Converts a ConsumerType to and from a JSON object with the keys "default" and "supportedTypes",
 * using Moshi's streaming reader and writer. Reading matches each key against a prepared options
 * table and hands its value to a nested adapter for a nullable string or a nullable list of
 * strings. Unknown keys are skipped, and absent keys leave their field null. Writing puts both
 * keys in a fixed order and passes nulls on to the nested adapters.
 */
package com.nordanex.thor.model.payment.nets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ConsumerTypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConsumerType>() {
  /**
   * The index of each name here is the branch number in fromJson, so "default" is 0 and
   * "supportedTypes" is 1; reordering the names without the branches would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("default",
      "supportedTypes")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "default")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "supportedTypes")

  override fun fromJson(reader: JsonReader): ConsumerType {
    var default: String? = null
    var supportedTypes: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> default = nullableStringAdapter.fromJson(reader)
        1 -> supportedTypes = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next key, so extra
          // fields never break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConsumerType(
        default = default,
        supportedTypes = supportedTypes
    )
  }

  override fun toJson(writer: JsonWriter, value: ConsumerType?) {
    // A null value is refused here; callers that must write null wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("default")
    nullableStringAdapter.toJson(writer, value.default)
    writer.name("supportedTypes")
    nullableListOfStringAdapter.toJson(writer, value.supportedTypes)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ConsumerType)"
}
