/*
 * Converts between Authorize.TermScheme and a JSON object keyed Id, Title and Content. fromJson
 * walks the object's names in any order and sends each matched name to the adapter for its type,
 * holding the results in local nullables. It builds the scheme once the object closes and fails if
 * Id or Content never arrived. toJson writes the three keys back in a fixed order.
 */
package com.nordanex.thor.model.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class Authorize_TermSchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<Authorize.TermScheme>() {
  /**
   * selectName returns the position of a name in this list, so the when branches 0, 1 and 2 depend
   * on this order. Reordering the strings without the branches would swap properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title", "Content")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "content")

  public override fun toString(): String = "GeneratedJsonAdapter(Authorize.TermScheme)"

  public override fun fromJson(reader: JsonReader): Authorize.TermScheme {
    var id: Long? = null
    var title: String? = null
    var content: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at ${reader.path}")
        // Title is optional. An absent key and a JSON null both leave title null, so the two
        // cannot be told apart.
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> content = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'content' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Authorize.TermScheme(
        id = id ?: throw JsonDataException("Required property 'id' (Id) missing at ${reader.path}"),
        title = title,
        content = content ?: throw JsonDataException("Required property 'content' (Content) missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: Authorize.TermScheme?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value.id)
    writer.name("Title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("Content")
    stringAdapter.toJson(writer, value.content)
    writer.endObject()
  }
}
