/*
 * Converts between Authorize.UserDataScheme and a JSON object holding two flags,
 * AllowAddingPaymentCards and PaymentCardsDashboardSegmentEnabled. Both flags are required.
 * fromJson reads the names in any order into nullable locals. After the object ends, it throws
 * JsonDataException for any flag that never appeared instead of defaulting it to false. toJson
 * writes both keys in the same fixed order.
 */
package com.nordanex.thor.model.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class Authorize_UserDataSchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<Authorize.UserDataScheme>() {
  private val options: JsonReader.Options = JsonReader.Options.of("AllowAddingPaymentCards", "PaymentCardsDashboardSegmentEnabled")

  /**
   * One Boolean adapter serves both flags. The last argument only names a property for lookup
   * error messages.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "allowAddingPaymentCards")

  public override fun toString(): String = "GeneratedJsonAdapter(Authorize.UserDataScheme)"

  public override fun fromJson(reader: JsonReader): Authorize.UserDataScheme {
    var allowAddingPaymentCards: Boolean? = null
    var paymentCardsDashboardSegmentEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> allowAddingPaymentCards = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'allowAddingPaymentCards' was null at ${reader.path}")
        // If a key repeats, each occurrence overwrites the local, so the last value in the object
        // wins.
        1 -> paymentCardsDashboardSegmentEnabled = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'paymentCardsDashboardSegmentEnabled' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // A -1 from selectName means the name was not consumed, so skipName runs first.
          // skipValue then discards the whole value, including nested objects or arrays, so extra
          // backend fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Authorize.UserDataScheme(
        allowAddingPaymentCards = allowAddingPaymentCards ?: throw JsonDataException("Required property 'allowAddingPaymentCards' (AllowAddingPaymentCards) missing at ${reader.path}"),
        paymentCardsDashboardSegmentEnabled = paymentCardsDashboardSegmentEnabled ?: throw JsonDataException("Required property 'paymentCardsDashboardSegmentEnabled' (PaymentCardsDashboardSegmentEnabled) missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: Authorize.UserDataScheme?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("AllowAddingPaymentCards")
    booleanAdapter.toJson(writer, value.allowAddingPaymentCards)
    writer.name("PaymentCardsDashboardSegmentEnabled")
    booleanAdapter.toJson(writer, value.paymentCardsDashboardSegmentEnabled)
    writer.endObject()
  }
}
