/*
 * Converts TopupAccountStatus to and from a JSON object with Balance, Currency, IsPayer,
 * DisplayPayerData and PayerName. fromJson fills nullable locals as the keys arrive in any order
 * and skips unknown keys. After the object closes it requires the first four; only PayerName may
 * be absent or null. toJson writes all five keys in declaration order.
 */
package com.nordanex.thor.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TopupAccountStatusJsonAdapter(moshi: Moshi) :
    JsonAdapter<TopupAccountStatus>() {
  /**
   * Indices 0 to 4 here are the when branches in fromJson; inserting a name shifts every later
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Balance", "Currency", "IsPayer", "DisplayPayerData", "PayerName")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "balance")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "currency")

  /**
   * One Boolean delegate serves both IsPayer and DisplayPayerData.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isPayer")

  /**
   * This is requested with the same String type as currency; only the absent null check makes
   * PayerName optional.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "payerName")

  public override fun toString(): String = "GeneratedJsonAdapter(TopupAccountStatus)"

  public override fun fromJson(reader: JsonReader): TopupAccountStatus {
    var balance: Double? = null
    var currency: String? = null
    var isPayer: Boolean? = null
    var displayPayerData: Boolean? = null
    var payerName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null Balance is rejected rather than read as zero.
        0 -> balance = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'balance' was null at ${reader.path}")
        1 -> currency = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'currency' was null at ${reader.path}")
        2 -> isPayer = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'isPayer' was null at ${reader.path}")
        3 -> displayPayerData = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'displayPayerData' was null at ${reader.path}")
        4 -> payerName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so an object lacking both Currency and IsPayer reports
    // Currency first.
    return TopupAccountStatus(
        balance = balance ?: throw JsonDataException("Required property 'balance' (Balance) missing at ${reader.path}"),
        currency = currency ?: throw JsonDataException("Required property 'currency' (Currency) missing at ${reader.path}"),
        isPayer = isPayer ?: throw JsonDataException("Required property 'isPayer' (IsPayer) missing at ${reader.path}"),
        displayPayerData = displayPayerData ?: throw JsonDataException("Required property 'displayPayerData' (DisplayPayerData) missing at ${reader.path}"),
        payerName = payerName
    )
  }

  public override fun toJson(writer: JsonWriter, value: TopupAccountStatus?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Balance")
    doubleAdapter.toJson(writer, value.balance)
    writer.name("Currency")
    stringAdapter.toJson(writer, value.currency)
    writer.name("IsPayer")
    booleanAdapter.toJson(writer, value.isPayer)
    writer.name("DisplayPayerData")
    booleanAdapter.toJson(writer, value.displayPayerData)
    writer.name("PayerName")
    // A null payerName goes to the writer as a null value; with serializeNulls off, the writer
    // drops the PayerName key.
    nullableStringAdapter.toJson(writer, value.payerName)
    writer.endObject()
  }
}
