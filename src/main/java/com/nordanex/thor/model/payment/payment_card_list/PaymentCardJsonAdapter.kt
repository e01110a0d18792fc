/*
 * Converts PaymentCard to and from the backend's seven-key JSON object. One adapter per value type
 * is fetched from Moshi up front and shared by reading and writing. fromJson collects each key
 * into a nullable local and then builds the card. It throws JsonDataException if Id, IsDefault,
 * CanBeDeleted, Cardholder or IsExpired is null or absent; Iban and CardholderTitle may be
 * missing. appendAddCardButton is never read or written, so it keeps its default false.
 */
package com.nordanex.thor.model.payment.payment_card_list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PaymentCardJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentCard>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Iban", "IsDefault", "CanBeDeleted", "Cardholder", "CardholderTitle", "IsExpired")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "iban")

  /**
   * One boolean adapter serves all three flags: IsDefault, CanBeDeleted and IsExpired.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isDefault")

  private val paymentCardCardholderEnumAdapter: JsonAdapter<PaymentCardCardholderEnum> = moshi.adapter(PaymentCardCardholderEnum::class.java,
      emptySet(), "cardholder")

  public override fun toString(): String = "GeneratedJsonAdapter(PaymentCard)"

  public override fun fromJson(reader: JsonReader): PaymentCard {
    var id: Long? = null
    var iban: String? = null
    var isDefault: Boolean? = null
    var canBeDeleted: Boolean? = null
    var cardholder: PaymentCardCardholderEnum? = null
    var cardholderTitle: String? = null
    var isExpired: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow options, from 0 for Id to 6 for IsExpired. A repeated key overwrites the
      // earlier value. -1 (an unknown key) skips both its name and value, so extra backend fields
      // are ignored.
      when (reader.selectName(options)) {
        // A JSON null here fails at once, before the object has been read to its end; an absent
        // key fails only when the card is built below.
        0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at ${reader.path}")
        1 -> iban = nullableStringAdapter.fromJson(reader)
        2 -> isDefault = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'isDefault' was null at ${reader.path}")
        3 -> canBeDeleted = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'canBeDeleted' was null at ${reader.path}")
        4 -> cardholder = paymentCardCardholderEnumAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'cardholder' was null at ${reader.path}")
        5 -> cardholderTitle = nullableStringAdapter.fromJson(reader)
        6 -> isExpired = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'isExpired' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked in parameter order, so with both Id and IsExpired missing the
    // error names Id.
    return PaymentCard(
        id = id ?: throw JsonDataException("Required property 'id' (Id) missing at ${reader.path}"),
        iban = iban,
        isDefault = isDefault ?: throw JsonDataException("Required property 'isDefault' (IsDefault) missing at ${reader.path}"),
        canBeDeleted = canBeDeleted ?: throw JsonDataException("Required property 'canBeDeleted' (CanBeDeleted) missing at ${reader.path}"),
        cardholder = cardholder ?: throw JsonDataException("Required property 'cardholder' (Cardholder) missing at ${reader.path}"),
        cardholderTitle = cardholderTitle,
        isExpired = isExpired ?: throw JsonDataException("Required property 'isExpired' (IsExpired) missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: PaymentCard?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    // id is private, so the value is read through getId, which returns it unchanged.
    longAdapter.toJson(writer, value.getId())
    writer.name("Iban")
    nullableStringAdapter.toJson(writer, value.iban)
    writer.name("IsDefault")
    booleanAdapter.toJson(writer, value.isDefault)
    writer.name("CanBeDeleted")
    booleanAdapter.toJson(writer, value.canBeDeleted)
    writer.name("Cardholder")
    paymentCardCardholderEnumAdapter.toJson(writer, value.cardholder)
    writer.name("CardholderTitle")
    nullableStringAdapter.toJson(writer, value.cardholderTitle)
    writer.name("IsExpired")
    booleanAdapter.toJson(writer, value.isExpired)
    writer.endObject()
  }
}
