/*
 * Reads and writes NetsPurchaseResponse as a JSON object holding one "paymentId" string, using
 * Moshi's String adapter. A missing or null paymentId fails the read with JsonDataException
 * instead of yielding an object.
 */
package com.nordanex.thor.model.payment.nets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetsPurchaseResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NetsPurchaseResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("paymentId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "paymentId")

  override fun fromJson(reader: JsonReader): NetsPurchaseResponse? {
    var paymentId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for the key fails at once, and the message carries the reader's path at
          // that value.
          paymentId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'paymentId' was null at " + reader.path)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue consume both halves of the unknown entry, so the loop resumes
          // at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, paymentId is still null here and the read throws. For example,
    // {"id":"x"} skips "id" and then fails with the missing-property message.
    return NetsPurchaseResponse(
        paymentId = paymentId ?: throw JsonDataException(
            "Required property 'paymentId' missing at " + reader.path)
    )
  }

  override fun toJson(writer: JsonWriter, value: NetsPurchaseResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentId")
    stringAdapter.toJson(writer, value.paymentId)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("NetsPurchaseResponse").append(')')
    }
}
