/*
 * Converts between Coupon and a JSON object keyed Id, Title, Description, Image, ExpiresAt and
 * Link. fromJson reads names in any order into nullable locals and skips unknown ones. After the
 * object closes it requires Id and Title; the four other strings stay null when absent or null.
 * toJson writes all six keys in options order.
 */
package com.nordanex.thor.model.coupons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CouponJsonAdapter(moshi: Moshi) :
    JsonAdapter<Coupon>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title", "Description", "Image", "ExpiresAt", "Link")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Description, Image, ExpiresAt and Link share this nullable String adapter. ExpiresAt is kept
   * as raw text and is not parsed into a date.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  public override fun toString(): String = "GeneratedJsonAdapter(Coupon)"

  public override fun fromJson(reader: JsonReader): Coupon {
    var id: Long? = null
    var title: String? = null
    var description: String? = null
    var image: String? = null
    var expiresAt: String? = null
    var link: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Id must be a whole number that fits in a Long. A JSON null or a fraction such as 7.5
        // fails with JsonDataException.
        0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at ${reader.path}")
        1 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'title' was null at ${reader.path}")
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> image = nullableStringAdapter.fromJson(reader)
        4 -> expiresAt = nullableStringAdapter.fromJson(reader)
        5 -> link = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Coupon's id is private, so the named constructor argument sets it here, while toJson must
    // read it back through getId().
    return Coupon(
        id = id ?: throw JsonDataException("Required property 'id' (Id) missing at ${reader.path}"),
        title = title ?: throw JsonDataException("Required property 'title' (Title) missing at ${reader.path}"),
        description = description,
        image = image,
        expiresAt = expiresAt,
        link = link
    )
  }

  public override fun toJson(writer: JsonWriter, value: Coupon?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    // getId() is the RecyclerItem override that returns the private id, so the Id written here
    // equals the Id that fromJson read.
    longAdapter.toJson(writer, value.getId())
    writer.name("Title")
    stringAdapter.toJson(writer, value.title)
    writer.name("Description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("Image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.name("ExpiresAt")
    nullableStringAdapter.toJson(writer, value.expiresAt)
    writer.name("Link")
    nullableStringAdapter.toJson(writer, value.link)
    writer.endObject()
  }
}
