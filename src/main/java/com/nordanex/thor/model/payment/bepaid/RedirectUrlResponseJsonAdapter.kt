/*
 * Reads and writes RedirectUrlResponse as a JSON object keyed BaseUrl, OrderId and TrackingId,
 * through string adapters taken from Moshi when this adapter is built. BaseUrl and TrackingId are
 * required: fromJson throws JsonDataException when either is null or absent, while OrderId may be
 * either.
 */
package com.nordanex.thor.model.payment.bepaid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RedirectUrlResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RedirectUrlResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("BaseUrl", "OrderId", "TrackingId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "baseUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "orderId")

  public override fun toString(): String = "GeneratedJsonAdapter(RedirectUrlResponse)"

  public override fun fromJson(reader: JsonReader): RedirectUrlResponse {
    var baseUrl: String? = null
    var orderId: String? = null
    var trackingId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index is the key's position in options (0 BaseUrl, 1 OrderId, 2 TrackingId); -1 marks
      // an unknown key, and both its name and value are skipped so the loop resumes at the next
      // key.
      when (reader.selectName(options)) {
        0 -> baseUrl = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseUrl' was null at ${reader.path}")
        1 -> orderId = nullableStringAdapter.fromJson(reader)
        2 -> trackingId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'trackingId' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked in argument order, so a body lacking both BaseUrl and TrackingId
    // reports only BaseUrl.
    return RedirectUrlResponse(
        baseUrl = baseUrl ?: throw JsonDataException("Required property 'baseUrl' (BaseUrl) missing at ${reader.path}"),
        orderId = orderId,
        trackingId = trackingId ?: throw JsonDataException("Required property 'trackingId' (TrackingId) missing at ${reader.path}")
    )
  }

  /**
   * OrderId is passed to the writer even when it is null; whether its key then appears depends on
   * the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: RedirectUrlResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("BaseUrl")
    stringAdapter.toJson(writer, value.baseUrl)
    writer.name("OrderId")
    nullableStringAdapter.toJson(writer, value.orderId)
    writer.name("TrackingId")
    stringAdapter.toJson(writer, value.trackingId)
    writer.endObject()
  }
}
