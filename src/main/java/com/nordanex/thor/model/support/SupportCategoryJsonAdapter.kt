/*
 * Converts SupportCategory to and from a JSON object with the keys Id, Title, Topic and
 * Subcategories, all required and non-null. fromJson reads the keys in any order, skips unknown
 * names, and checks after endObject that all four were seen. Subcategories is decoded element by
 * element through the adapter the Moshi instance supplies for SupportSubCategory. toJson writes
 * the four keys in a fixed order.
 */
package com.nordanex.thor.model.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class SupportCategoryJsonAdapter(moshi: Moshi) :
    JsonAdapter<SupportCategory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title", "Topic", "Subcategories")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  /**
   * Title and Topic share this adapter. The elvis checks below, not the adapter, reject a JSON
   * null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * This is a List adapter built from Moshi, so any failure inside one subcategory fails the whole
   * category.
   */
  private val listOfSupportSubCategoryAdapter: JsonAdapter<List<SupportSubCategory>> = moshi.adapter(Types.newParameterizedType(List::class.java, SupportSubCategory::class.java),
      emptySet(), "subcategories")

  public override fun toString(): String = "GeneratedJsonAdapter(SupportCategory)"

  public override fun fromJson(reader: JsonReader): SupportCategory {
    var id: Long? = null
    var title: String? = null
    var topic: String? = null
    var subcategories: List<SupportSubCategory>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at ${reader.path}")
        1 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'title' was null at ${reader.path}")
        2 -> topic = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'topic' was null at ${reader.path}")
        // An empty array is accepted and gives a category with no subcategories.
        3 -> subcategories = listOfSupportSubCategoryAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'subcategories' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"Id":2,"Title":"Billing","Subcategories":[]} throws here because Topic was
    // never read.
    return SupportCategory(
        id = id ?: throw JsonDataException("Required property 'id' (Id) missing at ${reader.path}"),
        title = title ?: throw JsonDataException("Required property 'title' (Title) missing at ${reader.path}"),
        topic = topic ?: throw JsonDataException("Required property 'topic' (Topic) missing at ${reader.path}"),
        subcategories = subcategories ?: throw JsonDataException("Required property 'subcategories' (Subcategories) missing at ${reader.path}")
    )
  }

  /**
   * A null category cannot be written without nullSafe(). Otherwise all four keys are always
   * written.
   */
  public override fun toJson(writer: JsonWriter, value: SupportCategory?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value.id)
    writer.name("Title")
    stringAdapter.toJson(writer, value.title)
    writer.name("Topic")
    stringAdapter.toJson(writer, value.topic)
    writer.name("Subcategories")
    listOfSupportSubCategoryAdapter.toJson(writer, value.subcategories)
    writer.endObject()
  }
}
