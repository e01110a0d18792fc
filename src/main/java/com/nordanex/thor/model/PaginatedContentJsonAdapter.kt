/*
 * Converts a generic PaginatedContent to and from a JSON object whose only key kept is Content.
 * The element type comes from the types array, so each parameterization gets its own adapter.
 * fromJson requires Content to be present and non-null and skips every other key. toJson writes
 * Content alone.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

public class PaginatedContentJsonAdapter<E>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<PaginatedContent<E>>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Content")

  /**
   * types[0] is the E of PaginatedContent<E>, so an empty array throws here during construction.
   * Each element is decoded with Moshi's adapter for that type.
   */
  private val listOfEAdapter: JsonAdapter<List<E>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "content")

  public override fun toString(): String = "GeneratedJsonAdapter(PaginatedContent)"

  public override fun fromJson(reader: JsonReader): PaginatedContent<E> {
    var content: List<E>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated Content key replaces the earlier list.
        0 -> content = listOfEAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'content' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {} throws here, while "Content":[] gives a page with no items.
    return PaginatedContent(
        content = content ?: throw JsonDataException("Required property 'content' (Content) missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: PaginatedContent<E>?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Content")
    listOfEAdapter.toJson(writer, value.content)
    writer.endObject()
  }
}
