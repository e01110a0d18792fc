/*
 * Converts TariffPriceTypeScheme to and from a JSON object with the keys Id, Unit and Title.
 * fromJson accepts the keys in any order, skips unknown ones and builds the object after the
 * closing brace. toJson always writes the three keys in a fixed order. Id must be present and
 * non-null, while Unit and Title may be absent or null.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TariffPriceTypeSchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<TariffPriceTypeScheme>() {
  /**
   * The position of each name is the index selectName returns, and fromJson's when branches on it,
   * so reordering these names breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Unit", "Title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "unit")

  public override fun toString(): String = "GeneratedJsonAdapter(TariffPriceTypeScheme)"

  public override fun fromJson(reader: JsonReader): TariffPriceTypeScheme {
    var id: Int? = null
    var unit: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"Id":3,"X":1,"Title":"Energy"} yields 0, then -1 (skipped), then 2, which
      // gives id 3, unit null and title Energy.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at ${reader.path}")
        1 -> unit = nullableStringAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing Id is caught only here, after the whole object has been read. A JSON null for Id
    // fails earlier, while it is being read.
    return TariffPriceTypeScheme(
        id = id ?: throw JsonDataException("Required property 'id' (Id) missing at ${reader.path}"),
        unit = unit,
        title = title
    )
  }

  public override fun toJson(writer: JsonWriter, value: TariffPriceTypeScheme?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value.id)
    writer.name("Unit")
    nullableStringAdapter.toJson(writer, value.unit)
    writer.name("Title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.endObject()
  }
}
