/*
 * Converts SwitchUser to and from a JSON object with keys Id and Username, both required. fromJson
 * reads the keys in any order, skips unknown ones, and throws JsonDataException for a null or
 * missing value. toJson writes the same two keys back.
 */
package com.nordanex.thor.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SwitchUserJsonAdapter(moshi: Moshi) :
    JsonAdapter<SwitchUser>() {
  /**
   * Id maps to branch 0 and Username to branch 1; keep both in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Username")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "username")

  public override fun toString(): String = "GeneratedJsonAdapter(SwitchUser)"

  public override fun fromJson(reader: JsonReader): SwitchUser {
    var id: Long? = null
    var username: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at ${reader.path}")
        1 -> username = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'username' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its whole value, including any nested objects or arrays, are
          // consumed so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object such as {"Username": "a"} fails here because Id was never seen.
    return SwitchUser(
        id = id ?: throw JsonDataException("Required property 'id' (Id) missing at ${reader.path}"),
        username = username ?: throw JsonDataException("Required property 'username' (Username) missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: SwitchUser?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    // Written through getId() because the id property is private.
    longAdapter.toJson(writer, value.getId())
    writer.name("Username")
    stringAdapter.toJson(writer, value.username)
    writer.endObject()
  }
}
