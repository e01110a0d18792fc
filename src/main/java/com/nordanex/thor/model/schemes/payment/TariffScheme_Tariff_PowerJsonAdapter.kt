package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class TariffScheme_Tariff_PowerJsonAdapter(moshi: Moshi) :
    JsonAdapter<TariffScheme.Tariff.Power>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Times")

  private val listOfTimeAdapter: JsonAdapter<List<TariffScheme.Tariff.Power.Time>> = moshi.adapter(Types.newParameterizedType(List::class.java, TariffScheme.Tariff.Power.Time::class.java),
      emptySet(), "times")

  public override fun toString(): String = "GeneratedJsonAdapter(TariffScheme.Tariff.Power)"

  public override fun fromJson(reader: JsonReader): TariffScheme.Tariff.Power {
    var times: List<TariffScheme.Tariff.Power.Time>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for Times throws here at once. An absent Times throws only after endObject.
        // An empty array is accepted and gives a Power with no times.
        0 -> times = listOfTimeAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'times' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TariffScheme.Tariff.Power(
        times = times ?: throw JsonDataException("Required property 'times' (Times) missing at ${reader.path}")
    )
  }

  /**
   * Writing a null Power fails at once, so callers that allow null must use nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value: TariffScheme.Tariff.Power?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Times")
    listOfTimeAdapter.toJson(writer, value.times)
    writer.endObject()
  }
}
