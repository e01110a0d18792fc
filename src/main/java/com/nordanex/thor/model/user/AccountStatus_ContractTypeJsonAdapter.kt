/*
 * Reads and writes AccountStatus.ContractType as a JSON object with a single optional Id key.
 * Unknown keys are skipped, and an empty object yields a ContractType whose id is null rather than
 * an error.
 */
package com.nordanex.thor.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AccountStatus_ContractTypeJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountStatus.ContractType>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id")

  /**
   * The boxed Int type is requested so the delegate can return null for a JSON null instead of
   * failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  public override fun toString(): String = "GeneratedJsonAdapter(AccountStatus.ContractType)"

  public override fun fromJson(reader: JsonReader): AccountStatus.ContractType {
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here: an absent Id and a null Id both end as id = null.
        0 -> id = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccountStatus.ContractType(
        id = id
    )
  }

  public override fun toJson(writer: JsonWriter, value: AccountStatus.ContractType?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
