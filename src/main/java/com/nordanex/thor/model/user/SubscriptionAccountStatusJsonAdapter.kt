/*
 * Maps SubscriptionAccountStatus to and from a JSON object with FixedMonthlyCosts and
 * ChargingCostsThisMonth. fromJson requires the first, lets the second be absent or null, and
 * skips any other keys. toJson writes both keys back in fixed order.
 */
package com.nordanex.thor.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SubscriptionAccountStatusJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscriptionAccountStatus>() {
  private val options: JsonReader.Options = JsonReader.Options.of("FixedMonthlyCosts", "ChargingCostsThisMonth")

  /**
   * The primitive double type serves the required cost; ChargingCostsThisMonth below uses the
   * boxed type so a JSON null can come back as null.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "fixedMonthlyCosts")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "chargingCostsThisMonth")

  public override fun toString(): String = "GeneratedJsonAdapter(SubscriptionAccountStatus)"

  public override fun fromJson(reader: JsonReader): SubscriptionAccountStatus {
    var fixedMonthlyCosts: Double? = null
    var chargingCostsThisMonth: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A second FixedMonthlyCosts key replaces the first, so the last value read is kept.
        0 -> fixedMonthlyCosts = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'fixedMonthlyCosts' was null at ${reader.path}")
        1 -> chargingCostsThisMonth = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"ChargingCostsThisMonth": 12.5} with no FixedMonthlyCosts fails here with a
    // missing-property JsonDataException.
    return SubscriptionAccountStatus(
        fixedMonthlyCosts = fixedMonthlyCosts ?: throw JsonDataException("Required property 'fixedMonthlyCosts' (FixedMonthlyCosts) missing at ${reader.path}"),
        chargingCostsThisMonth = chargingCostsThisMonth
    )
  }

  public override fun toJson(writer: JsonWriter, value: SubscriptionAccountStatus?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("FixedMonthlyCosts")
    doubleAdapter.toJson(writer, value.fixedMonthlyCosts)
    writer.name("ChargingCostsThisMonth")
    // A null charge is passed to the nullable delegate rather than skipped. Whether a null is
    // written or the key is dropped follows the writer's serializeNulls setting.
    nullableDoubleAdapter.toJson(writer, value.chargingCostsThisMonth)
    writer.endObject()
  }
}
