/*
 * Converts between SessionCost and a JSON object with EnergyConsumption, TimeChargingInHours,
 * BillingStatus, Costs and Total. fromJson reads names in any order into nullable locals,
 * delegating each Costs element to the adapter Moshi resolves for SessionCost.Cost. After the
 * object closes it requires TimeChargingInHours, BillingStatus and Costs, while EnergyConsumption
 * and Total may be null. toJson writes the five keys back in options order, writing the list
 * through the same element adapter.
 */
package com.nordanex.thor.model.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.nordanex.thor.model.schemes.charging.BillingStatusEnum

public class SessionCostJsonAdapter(moshi: Moshi) :
    JsonAdapter<SessionCost>() {
  private val options: JsonReader.Options = JsonReader.Options.of("EnergyConsumption", "TimeChargingInHours", "BillingStatus", "Costs", "Total")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "energyConsumption")

  /**
   * The primitive double adapter keeps a JSON number such as 1.5 as 1.5 and rejects a JSON null.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "timeChargingInHours")

  private val billingStatusEnumAdapter: JsonAdapter<BillingStatusEnum> = moshi.adapter(BillingStatusEnum::class.java,
      emptySet(), "billingStatus")

  /**
   * Types.newParameterizedType builds the List<SessionCost.Cost> type. Moshi then returns a list
   * adapter that reads and writes each array element through the adapter it resolves for
   * SessionCost.Cost.
   */
  private val listOfCostAdapter: JsonAdapter<List<SessionCost.Cost>> = moshi.adapter(Types.newParameterizedType(List::class.java, SessionCost.Cost::class.java),
      emptySet(), "costs")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "total")

  public override fun toString(): String = "GeneratedJsonAdapter(SessionCost)"

  public override fun fromJson(reader: JsonReader): SessionCost {
    var energyConsumption: Float? = null
    var timeChargingInHours: Double? = null
    var billingStatus: BillingStatusEnum? = null
    var costs: List<SessionCost.Cost>? = null
    var total: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> energyConsumption = nullableFloatAdapter.fromJson(reader)
        1 -> timeChargingInHours = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'timeChargingInHours' was null at ${reader.path}")
        // BillingStatus is required. Which values it accepts is up to the adapter Moshi resolves
        // for BillingStatusEnum.
        2 -> billingStatus = billingStatusEnumAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'billingStatus' was null at ${reader.path}")
        // Costs must be an array. An empty array is accepted and gives an empty list; only a
        // missing key or a null fails.
        3 -> costs = listOfCostAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'costs' was null at ${reader.path}")
        4 -> total = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SessionCost(
        energyConsumption = energyConsumption,
        timeChargingInHours = timeChargingInHours ?: throw JsonDataException("Required property 'timeChargingInHours' (TimeChargingInHours) missing at ${reader.path}"),
        billingStatus = billingStatus ?: throw JsonDataException("Required property 'billingStatus' (BillingStatus) missing at ${reader.path}"),
        costs = costs ?: throw JsonDataException("Required property 'costs' (Costs) missing at ${reader.path}"),
        total = total
    )
  }

  public override fun toJson(writer: JsonWriter, value: SessionCost?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("EnergyConsumption")
    nullableFloatAdapter.toJson(writer, value.energyConsumption)
    writer.name("TimeChargingInHours")
    doubleAdapter.toJson(writer, value.timeChargingInHours)
    writer.name("BillingStatus")
    billingStatusEnumAdapter.toJson(writer, value.billingStatus)
    writer.name("Costs")
    listOfCostAdapter.toJson(writer, value.costs)
    writer.name("Total")
    nullableDoubleAdapter.toJson(writer, value.total)
    writer.endObject()
  }
}
