/*
 * Converts AccountStatusScheme.ContractScheme to and from a JSON object with the keys
 * PublicDescription, TypeTitle and ValidFrom, using Moshi. All three fields are nullable, so a
 * missing key or a JSON null simply leaves its field null. Unknown keys are skipped. Both reading
 * and writing go through string and ZonedDateTime adapters that are resolved once, from the Moshi
 * instance given to the constructor.
 */
package com.nordanex.thor.model.schemes.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import org.threeten.bp.ZonedDateTime

public class AccountStatusScheme_ContractSchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountStatusScheme.ContractScheme>() {
  /**
   * selectName returns a key's index in this list, so the order here must match the 0, 1 and 2
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PublicDescription", "TypeTitle",
      "ValidFrom")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "publicDescription")

  private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "validFrom")

  public override fun toString(): String = "GeneratedJsonAdapter(AccountStatusScheme.ContractScheme)"

  public override fun fromJson(reader: JsonReader): AccountStatusScheme.ContractScheme {
    var publicDescription: String? = null
    var typeTitle: String? = null
    var validFrom: ZonedDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, its last value wins; a key that never appears keeps its initial
        // null.
        0 -> publicDescription = nullableStringAdapter.fromJson(reader)
        1 -> typeTitle = nullableStringAdapter.fromJson(reader)
        2 -> validFrom = nullableZonedDateTimeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccountStatusScheme.ContractScheme(
        publicDescription = publicDescription,
        typeTitle = typeTitle,
        validFrom = validFrom
    )
  }

  public override fun toJson(writer: JsonWriter, value: AccountStatusScheme.ContractScheme?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PublicDescription")
    nullableStringAdapter.toJson(writer, value.publicDescription)
    writer.name("TypeTitle")
    nullableStringAdapter.toJson(writer, value.typeTitle)
    writer.name("ValidFrom")
    nullableZonedDateTimeAdapter.toJson(writer, value.validFrom)
    writer.endObject()
  }
}
