/*
 * Reads and writes Authorize as a JSON object with UserData, DefaultVehicle, TermsAndConditions
 * and GdprConsentVersions. Nested values go through delegates from the Moshi instance; the two
 * lists use List types built with Types.newParameterizedType. UserData and both lists are
 * required, while DefaultVehicle may be null or absent. fromJson reads keys in any order, skips
 * others, and builds the Authorize only after endObject.
 */
package com.nordanex.thor.model.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class AuthorizeJsonAdapter(moshi: Moshi) :
    JsonAdapter<Authorize>() {
  private val options: JsonReader.Options = JsonReader.Options.of("UserData", "DefaultVehicle", "TermsAndConditions", "GdprConsentVersions")

  private val userDataSchemeAdapter: JsonAdapter<Authorize.UserDataScheme> = moshi.adapter(Authorize.UserDataScheme::class.java,
      emptySet(), "userData")

  private val nullableDefaultVehicleAdapter: JsonAdapter<Authorize.DefaultVehicle?> = moshi.adapter(Authorize.DefaultVehicle::class.java,
      emptySet(), "defaultVehicle")

  /**
   * The parameterized List type is built at runtime because a Kotlin class literal cannot carry
   * the element type. Moshi then reads each element with the adapter it supplies for TermScheme.
   */
  private val listOfTermSchemeAdapter: JsonAdapter<List<Authorize.TermScheme>> = moshi.adapter(Types.newParameterizedType(List::class.java, Authorize.TermScheme::class.java),
      emptySet(), "termsAndConditions")

  private val listOfConsentSchemeAdapter: JsonAdapter<List<Authorize.ConsentScheme>> = moshi.adapter(Types.newParameterizedType(List::class.java, Authorize.ConsentScheme::class.java),
      emptySet(), "gdprConsentVersions")

  public override fun toString(): String = "GeneratedJsonAdapter(Authorize)"

  public override fun fromJson(reader: JsonReader): Authorize {
    var userData: Authorize.UserDataScheme? = null
    var defaultVehicle: Authorize.DefaultVehicle? = null
    var termsAndConditions: List<Authorize.TermScheme>? = null
    var gdprConsentVersions: List<Authorize.ConsentScheme>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userData = userDataSchemeAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'userData' was null at ${reader.path}")
        // A JSON null and an absent DefaultVehicle both leave defaultVehicle null, and the two
        // cases look the same afterwards.
        1 -> defaultVehicle = nullableDefaultVehicleAdapter.fromJson(reader)
        // An empty array is valid and gives an empty list; only a JSON null or a missing key
        // fails.
        2 -> termsAndConditions = listOfTermSchemeAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'termsAndConditions' was null at ${reader.path}")
        3 -> gdprConsentVersions = listOfConsentSchemeAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'gdprConsentVersions' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // For example, an object with UserData and an empty TermsAndConditions array but no
    // GdprConsentVersions is read fully and then rejected with the Required property
    // 'gdprConsentVersions' message.
    reader.endObject()
    return Authorize(
        userData = userData ?: throw JsonDataException("Required property 'userData' (UserData) missing at ${reader.path}"),
        defaultVehicle = defaultVehicle,
        termsAndConditions = termsAndConditions ?: throw JsonDataException("Required property 'termsAndConditions' (TermsAndConditions) missing at ${reader.path}"),
        gdprConsentVersions = gdprConsentVersions ?: throw JsonDataException("Required property 'gdprConsentVersions' (GdprConsentVersions) missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: Authorize?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are written in a fixed order. A null defaultVehicle is still named, and the
    // writer's serializeNulls setting decides whether it is emitted.
    writer.beginObject()
    writer.name("UserData")
    userDataSchemeAdapter.toJson(writer, value.userData)
    writer.name("DefaultVehicle")
    nullableDefaultVehicleAdapter.toJson(writer, value.defaultVehicle)
    writer.name("TermsAndConditions")
    listOfTermSchemeAdapter.toJson(writer, value.termsAndConditions)
    writer.name("GdprConsentVersions")
    listOfConsentSchemeAdapter.toJson(writer, value.gdprConsentVersions)
    writer.endObject()
  }
}
