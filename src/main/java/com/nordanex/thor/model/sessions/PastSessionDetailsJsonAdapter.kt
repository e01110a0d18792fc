/*
 * Converts PastSessionDetails to and from a JSON object with nineteen keys. fromJson reads the
 * keys in any order into nullable locals, skips unknown names, and after the closing brace checks
 * the eight required properties: Id, ChargingFrom, ChargingTo, EnergyConsumed, Currency, TotalCost
 * and UsedCoupon, plus none of the coupon or invoice fields. Address, ZonedDateTime and
 * ChargingTypeEnum values are decoded by adapters taken from the Moshi instance. toJson writes all
 * nineteen keys in the order listed in options.
 */
package com.nordanex.thor.model.sessions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.nordanex.thor.model.Address
import com.nordanex.thor.model.ChargingTypeEnum
import org.threeten.bp.ZonedDateTime

public class PastSessionDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PastSessionDetails>() {
  /**
   * The index of each name is what selectName returns, and the when in fromJson uses these indices
   * 0 to 18. Adding or reordering a name means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "LocationId", "LocationName", "Address", "ChargingFrom", "ChargingTo", "ChargingType", "EnergyConsumed", "MaxActivePower", "Currency", "TotalCost", "UsedCoupon", "CouponImage", "CouponTitle", "CouponDesc", "CouponDiscount", "InvoiceId", "InvoiceFromOcean", "InvoiceFromAccounting")

  /**
   * This adapter uses the primitive long, so a JSON null for Id fails while it is read.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  /**
   * The boxed Long is shared by LocationId and InvoiceId, and both may be null or absent.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "locationId")

  /**
   * This adapter is shared by LocationName and the three coupon strings (image, title and
   * description).
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "locationName")

  private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java,
      emptySet(), "address")

  /**
   * Both ChargingFrom and ChargingTo use this adapter and are required.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
      emptySet(), "chargingFrom")

  private val nullableChargingTypeEnumAdapter: JsonAdapter<ChargingTypeEnum?> = moshi.adapter(ChargingTypeEnum::class.java,
      emptySet(), "chargingType")

  /**
   * This adapter is shared by EnergyConsumed and TotalCost, which are required doubles.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "energyConsumed")

  /**
   * This adapter is shared by MaxActivePower and CouponDiscount, which are optional doubles.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "maxActivePower")

  /**
   * This adapter has the same Java type as nullableStringAdapter but is kept apart for the
   * required Currency. The elvis check in fromJson enforces that Currency is non-null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "currency")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "usedCoupon")

  /**
   * The boxed Boolean lets InvoiceFromOcean and InvoiceFromAccounting stay null when the backend
   * omits them.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "invoiceFromOcean")

  public override fun toString(): String = "GeneratedJsonAdapter(PastSessionDetails)"

  /**
   * A required key that holds JSON null fails inside its branch. A required key that is absent
   * fails only after the whole object has been read. Optional keys simply leave their local null.
   */
  public override fun fromJson(reader: JsonReader): PastSessionDetails {
    var id: Long? = null
    var locationId: Long? = null
    var locationName: String? = null
    var address: Address? = null
    var chargingFrom: ZonedDateTime? = null
    var chargingTo: ZonedDateTime? = null
    var chargingType: ChargingTypeEnum? = null
    var energyConsumed: Double? = null
    var maxActivePower: Double? = null
    var currency: String? = null
    var totalCost: Double? = null
    var usedCoupon: Boolean? = null
    var couponImage: String? = null
    var couponTitle: String? = null
    var couponDesc: String? = null
    var couponDiscount: Double? = null
    var invoiceId: Long? = null
    var invoiceFromOcean: Boolean? = null
    var invoiceFromAccounting: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at ${reader.path}")
        1 -> locationId = nullableLongAdapter.fromJson(reader)
        2 -> locationName = nullableStringAdapter.fromJson(reader)
        3 -> address = nullableAddressAdapter.fromJson(reader)
        // ChargingFrom and ChargingTo are read independently. Nothing here compares the two times.
        4 -> chargingFrom = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'chargingFrom' was null at ${reader.path}")
        5 -> chargingTo = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'chargingTo' was null at ${reader.path}")
        6 -> chargingType = nullableChargingTypeEnumAdapter.fromJson(reader)
        7 -> energyConsumed = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'energyConsumed' was null at ${reader.path}")
        8 -> maxActivePower = nullableDoubleAdapter.fromJson(reader)
        9 -> currency = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'currency' was null at ${reader.path}")
        10 -> totalCost = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'totalCost' was null at ${reader.path}")
        // UsedCoupon is required, but the coupon details that follow are optional, so true can
        // come with null image, title, description and discount.
        11 -> usedCoupon = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'usedCoupon' was null at ${reader.path}")
        12 -> couponImage = nullableStringAdapter.fromJson(reader)
        13 -> couponTitle = nullableStringAdapter.fromJson(reader)
        14 -> couponDesc = nullableStringAdapter.fromJson(reader)
        15 -> couponDiscount = nullableDoubleAdapter.fromJson(reader)
        16 -> invoiceId = nullableLongAdapter.fromJson(reader)
        17 -> invoiceFromOcean = nullableBooleanAdapter.fromJson(reader)
        18 -> invoiceFromAccounting = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key's value is consumed whole, including nested objects, so the loop stays
          // aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, a body with every required key except "Currency" reads fully and then throws
    // the Required property 'currency' error here. A body with "currency" in lower case behaves
    // the same, because that key is skipped as unknown.
    return PastSessionDetails(
        id = id ?: throw JsonDataException("Required property 'id' (Id) missing at ${reader.path}"),
        locationId = locationId,
        locationName = locationName,
        address = address,
        chargingFrom = chargingFrom ?: throw JsonDataException("Required property 'chargingFrom' (ChargingFrom) missing at ${reader.path}"),
        chargingTo = chargingTo ?: throw JsonDataException("Required property 'chargingTo' (ChargingTo) missing at ${reader.path}"),
        chargingType = chargingType,
        energyConsumed = energyConsumed ?: throw JsonDataException("Required property 'energyConsumed' (EnergyConsumed) missing at ${reader.path}"),
        maxActivePower = maxActivePower,
        currency = currency ?: throw JsonDataException("Required property 'currency' (Currency) missing at ${reader.path}"),
        totalCost = totalCost ?: throw JsonDataException("Required property 'totalCost' (TotalCost) missing at ${reader.path}"),
        usedCoupon = usedCoupon ?: throw JsonDataException("Required property 'usedCoupon' (UsedCoupon) missing at ${reader.path}"),
        couponImage = couponImage,
        couponTitle = couponTitle,
        couponDesc = couponDesc,
        couponDiscount = couponDiscount,
        invoiceId = invoiceId,
        invoiceFromOcean = invoiceFromOcean,
        invoiceFromAccounting = invoiceFromAccounting
    )
  }

  /**
   * Writing null throws at once, so a nullable PastSessionDetails must be written through
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value: PastSessionDetails?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value.id)
    writer.name("LocationId")
    nullableLongAdapter.toJson(writer, value.locationId)
    writer.name("LocationName")
    nullableStringAdapter.toJson(writer, value.locationName)
    writer.name("Address")
    nullableAddressAdapter.toJson(writer, value.address)
    writer.name("ChargingFrom")
    zonedDateTimeAdapter.toJson(writer, value.chargingFrom)
    writer.name("ChargingTo")
    zonedDateTimeAdapter.toJson(writer, value.chargingTo)
    writer.name("ChargingType")
    // Optional values that are null are dropped from the output unless the writer serializes
    // nulls.
    nullableChargingTypeEnumAdapter.toJson(writer, value.chargingType)
    writer.name("EnergyConsumed")
    doubleAdapter.toJson(writer, value.energyConsumed)
    writer.name("MaxActivePower")
    nullableDoubleAdapter.toJson(writer, value.maxActivePower)
    writer.name("Currency")
    stringAdapter.toJson(writer, value.currency)
    writer.name("TotalCost")
    doubleAdapter.toJson(writer, value.totalCost)
    writer.name("UsedCoupon")
    booleanAdapter.toJson(writer, value.usedCoupon)
    writer.name("CouponImage")
    nullableStringAdapter.toJson(writer, value.couponImage)
    writer.name("CouponTitle")
    nullableStringAdapter.toJson(writer, value.couponTitle)
    writer.name("CouponDesc")
    nullableStringAdapter.toJson(writer, value.couponDesc)
    writer.name("CouponDiscount")
    nullableDoubleAdapter.toJson(writer, value.couponDiscount)
    writer.name("InvoiceId")
    nullableLongAdapter.toJson(writer, value.invoiceId)
    writer.name("InvoiceFromOcean")
    nullableBooleanAdapter.toJson(writer, value.invoiceFromOcean)
    writer.name("InvoiceFromAccounting")
    nullableBooleanAdapter.toJson(writer, value.invoiceFromAccounting)
    // After this call the object is closed, and the output holds the required keys in the same
    // order as options.
    writer.endObject()
  }
}
