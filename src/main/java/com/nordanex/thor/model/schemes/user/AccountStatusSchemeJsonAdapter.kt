/*
 * Converts AccountStatusScheme to and from a JSON object with six keys. Contract, ContractType,
 * SubscriptionStatus and TopupAccountStatus are optional, and each is decoded by an adapter the
 * Moshi instance supplies for its type. QuantityLimits and CustomValuesEnabled must be present and
 * non-null. fromJson collects values into nullable locals while scanning keys, then checks the
 * required ones after endObject. toJson writes all six keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.nordanex.thor.model.user.AccountStatus
import com.nordanex.thor.model.user.SubscriptionAccountStatus
import com.nordanex.thor.model.user.TopupAccountStatus

public class AccountStatusSchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountStatusScheme>() {
  /**
   * Each name's index here matches a branch of the when in fromJson. Keys must match these names
   * exactly, so "contract" would be skipped as unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Contract", "ContractType", "SubscriptionStatus", "TopupAccountStatus", "QuantityLimits", "CustomValuesEnabled")

  private val nullableContractSchemeAdapter: JsonAdapter<AccountStatusScheme.ContractScheme?> = moshi.adapter(AccountStatusScheme.ContractScheme::class.java,
      emptySet(), "contract")

  private val nullableContractTypeAdapter: JsonAdapter<AccountStatus.ContractType?> = moshi.adapter(AccountStatus.ContractType::class.java,
      emptySet(), "contractType")

  private val nullableSubscriptionAccountStatusAdapter: JsonAdapter<SubscriptionAccountStatus?> = moshi.adapter(SubscriptionAccountStatus::class.java,
      emptySet(), "subscriptionStatus")

  private val nullableTopupAccountStatusAdapter: JsonAdapter<TopupAccountStatus?> = moshi.adapter(TopupAccountStatus::class.java,
      emptySet(), "topupAccountStatus")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "quantityLimits")

  /**
   * A non-null Boolean adapter is used, so a JSON null for CustomValuesEnabled fails instead of
   * defaulting to false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "customValuesEnabled")

  public override fun toString(): String = "GeneratedJsonAdapter(AccountStatusScheme)"

  /**
   * If a key repeats, its last value wins because each branch simply reassigns the local.
   */
  public override fun fromJson(reader: JsonReader): AccountStatusScheme {
    var contract: AccountStatusScheme.ContractScheme? = null
    var contractType: AccountStatus.ContractType? = null
    var subscriptionStatus: SubscriptionAccountStatus? = null
    var topupAccountStatus: TopupAccountStatus? = null
    var quantityLimits: List<String>? = null
    var customValuesEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> contract = nullableContractSchemeAdapter.fromJson(reader)
        1 -> contractType = nullableContractTypeAdapter.fromJson(reader)
        2 -> subscriptionStatus = nullableSubscriptionAccountStatusAdapter.fromJson(reader)
        3 -> topupAccountStatus = nullableTopupAccountStatusAdapter.fromJson(reader)
        // An empty array is accepted and gives an empty quantityLimits. Only null or an absent key
        // fails.
        4 -> quantityLimits = listOfStringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'quantityLimits' was null at ${reader.path}")
        5 -> customValuesEnabled = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'customValuesEnabled' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so unknown keys of any shape are
          // passed over.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The smallest valid input is {"QuantityLimits":[],"CustomValuesEnabled":false}, which yields
    // null for the four optional properties.
    return AccountStatusScheme(
        contract = contract,
        contractType = contractType,
        subscriptionStatus = subscriptionStatus,
        topupAccountStatus = topupAccountStatus,
        quantityLimits = quantityLimits ?: throw JsonDataException("Required property 'quantityLimits' (QuantityLimits) missing at ${reader.path}"),
        customValuesEnabled = customValuesEnabled ?: throw JsonDataException("Required property 'customValuesEnabled' (CustomValuesEnabled) missing at ${reader.path}")
    )
  }

  /**
   * Null optional values are dropped from the output unless the writer serializes nulls. The two
   * required keys always appear.
   */
  public override fun toJson(writer: JsonWriter, value: AccountStatusScheme?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Contract")
    nullableContractSchemeAdapter.toJson(writer, value.contract)
    writer.name("ContractType")
    nullableContractTypeAdapter.toJson(writer, value.contractType)
    writer.name("SubscriptionStatus")
    nullableSubscriptionAccountStatusAdapter.toJson(writer, value.subscriptionStatus)
    writer.name("TopupAccountStatus")
    nullableTopupAccountStatusAdapter.toJson(writer, value.topupAccountStatus)
    writer.name("QuantityLimits")
    listOfStringAdapter.toJson(writer, value.quantityLimits)
    writer.name("CustomValuesEnabled")
    booleanAdapter.toJson(writer, value.customValuesEnabled)
    writer.endObject()
  }
}
