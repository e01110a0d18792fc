/*
 * Reads and writes a Country as a JSON object with the single key "countryCode". Reading leaves
 * the code null when the key is absent or null, and it skips any other key.
 */
package com.nordanex.thor.model.payment.nets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CountryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Country>() {
  /**
   * Index 0 here is the only matched branch in fromJson; every other name selects -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countryCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "countryCode")

  override fun fromJson(reader: JsonReader): Country {
    var countryCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> countryCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming the unknown value keeps the reader aligned on the next name, so hasNext()
          // and endObject() stay balanced.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Country(
        countryCode = countryCode
    )
  }

  override fun toJson(writer: JsonWriter, value: Country?) {
    // Writing a null Country throws; nullSafe() is needed to allow it.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countryCode")
    nullableStringAdapter.toJson(writer, value.countryCode)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Country)"
}
