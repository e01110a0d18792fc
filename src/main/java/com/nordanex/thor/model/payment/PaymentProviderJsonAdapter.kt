/*
 * Converts PaymentProvider to and from a JSON object with the single key "Provider", through an
 * enum adapter taken from the Moshi instance when this adapter is built. Reading and writing share
 * that adapter and the options table, so the key text must stay the same in both.
 */
package com.nordanex.thor.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.nordanex.thor.model.enums.PaymentProviderEnum

public class PaymentProviderJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentProvider>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Provider")

  private val nullablePaymentProviderEnumAdapter: JsonAdapter<PaymentProviderEnum?> = moshi.adapter(PaymentProviderEnum::class.java,
      emptySet(), "provider")

  public override fun toString(): String = "GeneratedJsonAdapter(PaymentProvider)"

  public override fun fromJson(reader: JsonReader): PaymentProvider {
    var provider: PaymentProviderEnum? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "Provider" and -1 for any other name; a repeated "Provider" key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> provider = nullablePaymentProviderEnumAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key and an explicit JSON null both leave provider null.
    return PaymentProvider(
        provider = provider
    )
  }

  public override fun toJson(writer: JsonWriter, value: PaymentProvider?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Provider")
    nullablePaymentProviderEnumAdapter.toJson(writer, value.provider)
    writer.endObject()
  }
}
