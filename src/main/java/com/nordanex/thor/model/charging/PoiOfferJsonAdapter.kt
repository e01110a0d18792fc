/*
 * Converts between PoiOffer and a JSON object keyed Image, Title and Uri. fromJson collects
 * matched names in any order and skips unknown ones. After the object closes it requires Title and
 * Uri, leaving Image null when absent or null. toJson writes the three keys in that order.
 */
package com.nordanex.thor.model.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PoiOfferJsonAdapter(moshi: Moshi) :
    JsonAdapter<PoiOffer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Image", "Title", "Uri")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  /**
   * Title and Uri share this String adapter. A JSON null for either comes back as null and is
   * turned into a JsonDataException by the elvis throws in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  public override fun toString(): String = "GeneratedJsonAdapter(PoiOffer)"

  public override fun fromJson(reader: JsonReader): PoiOffer {
    var image: String? = null
    var title: String? = null
    var uri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> image = nullableStringAdapter.fromJson(reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'title' was null at ${reader.path}")
        2 -> uri = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'uri' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty string is kept as it is; only an absent key or null makes Title or Uri fail.
    return PoiOffer(
        image = image,
        title = title ?: throw JsonDataException("Required property 'title' (Title) missing at ${reader.path}"),
        uri = uri ?: throw JsonDataException("Required property 'uri' (Uri) missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: PoiOffer?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.name("Title")
    stringAdapter.toJson(writer, value.title)
    writer.name("Uri")
    stringAdapter.toJson(writer, value.uri)
    writer.endObject()
  }
}
