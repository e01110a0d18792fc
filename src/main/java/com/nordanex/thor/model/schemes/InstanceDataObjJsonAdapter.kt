/*
 * Converts between JSON objects and InstanceDataObj using Moshi, with a hand-written mapping for
 * each JSON key. The constructor asks the given Moshi for one adapter per value type, and both
 * directions share those adapters along with the options table of key names. fromJson reads keys
 * in any order into nullable locals. It rejects JSON null for non-nullable properties at once, and
 * rejects missing required properties once the object has closed. It then builds the object and
 * copies in any values read for properties that have constructor defaults, while toJson writes
 * every property back under its key in the same order as the options table.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Uses the Moshi instance only during construction, to look up the per-type adapters. Its own
 * fields are all read-only vals, and fromJson keeps every parsed value in local variables, so
 * nothing from one call carries into the next.
 */
class InstanceDataObjJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstanceDataObj>() {

    /**
     * The position of a name in this list is the index that selectName returns, so entry i must
     * match branch i of the when in fromJson. For example, "CurrencyCode" is entry 3 and lands in
     * currencyCode. A new key must be appended here and handled at the same index in fromJson;
     * inserting one in the middle would shift every later branch. Names are matched exactly, case
     * included, so a key spelled "instanceId" would not hit entry 0 and would be skipped as
     * unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("InstanceId",
            "DefaultUICulture", "DefaultGeoLocation", "CurrencyCode",
            "AdHocRegistrationSupported", "SubscribersOnlineRegistrationSupported",
            "FrontEndBusinessSiteURL", "FrontEndSearchRadius",
            "AdvertisingBeforeSessionEnabled", "CheckIfVehicleConnectedBeforeStartCharging",
            "EnableDirectStartChargingOnFrontEnd", "MinAccountAmountToStartCharging",
            "ReservationsEnabled", "SupportEmail", "PaymentEnabled", "HotlinePhoneNumber",
            "ExternalPaymentDashboardLink", "ExternalPaymentDashboardEnabled",
            "ExternalRegistrationLink", "ExternalProfileManagementLink",
            "ExternalVehicleManagementLink", "ExternalHelpDeskLinkRoot",
            "ExternalHelpDeskEnabled", "ExternalVehicleManagementEnabled",
            "ExternalProfileManagementEnabled", "ExternalRegistrationEnabled",
            "ExternalSessionListEnabled", "ExternalSessionListLink",
            "TimeReserveBeforeExecution", "TimeReservationCannotChange",
            "ExternalPasswordResetEnabled", "ExternalPasswordResetLink",
            "ShowMapPinsInClustersNative", "PrepaymentTopUpFundsValuesList",
            "PrepaymentTopUpFundsValueCustom", "CouponsEnabled", "GoogleAppId", "FacebookAppId",
            "AdvertismentTimeout", "DisplayDefaultPriceForNotLoggedIn",
            "HideSearchFilterSelectPOIType", "ConnectorCodeExampleFor3rdPartyRFIDCards",
            "ListOfCompatible3rdPartyRFIDCards", "RFIDCardEnableActivatingNonAssignedCards",
            "RFIDCardEnableRegistring3rdParty", "RFIDCardsListEnabled",
            "RequireEnteringValidFromDateToDisplayTopUpAccountStatus", "MaxPowerFilter",
            "LimitSessionBySOC", "LimitSessionByTime", "LimitSessionByEnergy", "HideUserSettings",
            "MaximumFundsPrepaymentTopUp", "MinimumFundsPrepaymentTopUp",
            "MaximumFundsPrepaymentAccount")

    /**
     * Each adapter is shared by every property of its type, and the trailing string names the
     * first property that uses it. This one serves InstanceId, AdvertismentTimeout and
     * MaxPowerFilter, and it is looked up with the primitive int class because those properties
     * are non-nullable.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "InstanceId")
    /**
     * Serves the non-nullable strings DefaultUICulture, DefaultGeoLocation, CurrencyCode,
     * ConnectorCodeExampleFor3rdPartyRFIDCards and ListOfCompatible3rdPartyRFIDCards. fromJson
     * still checks each result for null and throws if it finds one.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "DefaultUICulture")
    /**
     * Serves every Boolean property. None of them may be null, so each read through this adapter
     * is followed by a null check that throws.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "AdHocRegistrationSupported")
    /**
     * Looked up with the same String class as stringAdapter but typed as String?, so its results
     * are stored without any null check. It serves the links, contact fields and app ids.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "FrontEndBusinessSiteURL")
    /**
     * Serves only FrontEndSearchRadius, which is required and non-nullable.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "FrontEndSearchRadius")
    /**
     * Uses javaObjectType, the boxed Double, to match the nullable Kotlin type. doubleAdapter uses
     * the primitive class for the non-nullable amounts, so the same JSON number can go through
     * either adapter depending on the property.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "MinAccountAmountToStartCharging")
    /**
     * The boxed-Integer counterpart of intAdapter. It serves TimeReserveBeforeExecution and
     * TimeReservationCannotChange, which may be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "TimeReserveBeforeExecution")
    /**
     * Built with Types.newParameterizedType so Moshi sees String as the element type. A raw List
     * class would give Moshi no element type to decode with.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "PrepaymentTopUpFundsValuesList")
    /**
     * Serves the three prepayment limits. These are non-nullable, but they have constructor
     * defaults and are applied through the copy step.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "MaximumFundsPrepaymentTopUp")

    /**
     * Fixed label shown whenever the adapter is printed; it carries no data from the instance.
     */
    override fun toString(): String = "GeneratedJsonAdapter(InstanceDataObj)"

    /**
     * Expects the reader to be positioned at the start of a JSON object, otherwise beginObject
     * fails. It never returns null. It throws JsonDataException when a non-nullable property holds
     * JSON null, or when a required property without a default is absent. Keys may arrive in any
     * order. If a key repeats, the later value overwrites the earlier one, because each branch
     * simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): InstanceDataObj {
        // Every local starts as null, meaning the key has not been seen yet. This is how fromJson
        // tells an absent key apart from a read value once the loop ends.
        var instanceId: Int? = null
        var defaultUICulture: String? = null
        var defaultGeoLocation: String? = null
        var currencyCode: String? = null
        var adHocRegistrationSupported: Boolean? = null
        var subscribersOnlineRegistrationSupported: Boolean? = null
        var frontEndBusinessSiteURL: String? = null
        var frontEndSearchRadius: Float? = null
        var advertisingBeforeSessionEnabled: Boolean? = null
        var checkIfVehicleConnectedBeforeStartCharging: Boolean? = null
        var enableDirectStartChargingOnFrontEnd: Boolean? = null
        var minAccountAmountToStartCharging: Double? = null
        var reservationsEnabled: Boolean? = null
        var supportEmail: String? = null
        var paymentEnabled: Boolean? = null
        var hotlinePhoneNumber: String? = null
        var externalPaymentDashboardLink: String? = null
        var externalPaymentDashboardEnabled: Boolean? = null
        var externalRegistrationLink: String? = null
        var externalProfileManagementLink: String? = null
        var externalVehicleManagementLink: String? = null
        var externalHelpDeskLinkRoot: String? = null
        var externalHelpDeskEnabled: Boolean? = null
        var externalVehicleManagementEnabled: Boolean? = null
        var externalProfileManagementEnabled: Boolean? = null
        var externalRegistrationEnabled: Boolean? = null
        var externalSessionListEnabled: Boolean? = null
        var externalSessionListLink: String? = null
        var timeReserveBeforeExecution: Int? = null
        var timeReservationCannotChange: Int? = null
        var externalPasswordResetEnabled: Boolean? = null
        var externalPasswordResetLink: String? = null
        var showMapPinsInClustersNative: Boolean? = null
        var prepaymentTopUpFundsValuesList: List<String>? = null
        var prepaymentTopUpFundsValueCustom: Boolean? = null
        var couponsEnabled: Boolean? = null
        var googleAppId: String? = null
        var facebookAppId: String? = null
        var advertismentTimeout: Int? = null
        var displayDefaultPriceForNotLoggedIn: Boolean? = null
        var hideSearchFilterSelectPOIType: Boolean? = null
        var connectorCodeExampleFor3rdPartyRFIDCards: String? = null
        var listOfCompatible3rdPartyRFIDCards: String? = null
        var rFIDCardEnableActivatingNonAssignedCards: Boolean? = null
        var rFIDCardEnableRegistring3rdParty: Boolean? = null
        var rFIDCardsListEnabled: Boolean? = null
        var requireEnteringValidFromDateToDisplayTopUpAccountStatus: Boolean? = null
        var maxPowerFilter: Int? = null
        var limitSessionBySOC: Boolean? = null
        var limitSessionByTime: Boolean? = null
        var limitSessionByEnergy: Boolean? = null
        var hideUserSettings: Boolean? = null
        var maximumFundsPrepaymentTopUp: Double? = null
        var minimumFundsPrepaymentTopUp: Double? = null
        var maximumFundsPrepaymentAccount: Double? = null

        // Paired with endObject below, so the reader is left just after this object and a caller
        // can go on reading sibling values.
        reader.beginObject()
        // Runs once per key in the object. An empty object skips the loop entirely and then fails
        // on the first required property checked in the constructor call.
        while (reader.hasNext()) {
            // selectName matches and consumes the next key and returns its index in options. It
            // returns -1 when no entry matches, and in that case the key is left unread.
            when (reader.selectName(options)) {
                // A JSON null here fails at once, with the reader path pointing at this key. This
                // is reported before the missing-property checks further down are ever reached.
                0 -> instanceId = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'InstanceId' was null at ${reader.path}")
                1 -> defaultUICulture = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'DefaultUICulture' was null at ${reader.path}")
                2 -> defaultGeoLocation = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'DefaultGeoLocation' was null at ${reader.path}")
                3 -> currencyCode = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'CurrencyCode' was null at ${reader.path}")
                4 -> adHocRegistrationSupported = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'AdHocRegistrationSupported' was null at ${reader.path}")
                5 -> subscribersOnlineRegistrationSupported = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'SubscribersOnlineRegistrationSupported' was null at ${reader.path}")
                // Nullable property: JSON null is stored as is, and an absent key also leaves
                // null. The two cases therefore give the same result.
                6 -> frontEndBusinessSiteURL = nullableStringAdapter.fromJson(reader)
                7 -> frontEndSearchRadius = floatAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'FrontEndSearchRadius' was null at ${reader.path}")
                8 -> advertisingBeforeSessionEnabled = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'AdvertisingBeforeSessionEnabled' was null at ${reader.path}")
                9 -> checkIfVehicleConnectedBeforeStartCharging = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'CheckIfVehicleConnectedBeforeStartCharging' was null at ${reader.path}")
                10 -> enableDirectStartChargingOnFrontEnd = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'EnableDirectStartChargingOnFrontEnd' was null at ${reader.path}")
                // Unlike the three prepayment amounts read through doubleAdapter, this amount
                // accepts null. The value comes from the boxed-Double adapter and is stored
                // without a check.
                11 -> minAccountAmountToStartCharging = nullableDoubleAdapter.fromJson(reader)
                12 -> reservationsEnabled = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'ReservationsEnabled' was null at ${reader.path}")
                13 -> supportEmail = nullableStringAdapter.fromJson(reader)
                14 -> paymentEnabled = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'PaymentEnabled' was null at ${reader.path}")
                15 -> hotlinePhoneNumber = nullableStringAdapter.fromJson(reader)
                16 -> externalPaymentDashboardLink = nullableStringAdapter.fromJson(reader)
                17 -> externalPaymentDashboardEnabled = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'ExternalPaymentDashboardEnabled' was null at ${reader.path}")
                18 -> externalRegistrationLink = nullableStringAdapter.fromJson(reader)
                19 -> externalProfileManagementLink = nullableStringAdapter.fromJson(reader)
                20 -> externalVehicleManagementLink = nullableStringAdapter.fromJson(reader)
                21 -> externalHelpDeskLinkRoot = nullableStringAdapter.fromJson(reader)
                22 -> externalHelpDeskEnabled = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'ExternalHelpDeskEnabled' was null at ${reader.path}")
                23 -> externalVehicleManagementEnabled = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'ExternalVehicleManagementEnabled' was null at ${reader.path}")
                24 -> externalProfileManagementEnabled = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'ExternalProfileManagementEnabled' was null at ${reader.path}")
                25 -> externalRegistrationEnabled = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'ExternalRegistrationEnabled' was null at ${reader.path}")
                26 -> externalSessionListEnabled = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'ExternalSessionListEnabled' was null at ${reader.path}")
                27 -> externalSessionListLink = nullableStringAdapter.fromJson(reader)
                // Both reservation times are nullable Ints, so either JSON null or an absent key
                // leaves them null.
                28 -> timeReserveBeforeExecution = nullableIntAdapter.fromJson(reader)
                29 -> timeReservationCannotChange = nullableIntAdapter.fromJson(reader)
                30 -> externalPasswordResetEnabled = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'ExternalPasswordResetEnabled' was null at ${reader.path}")
                31 -> externalPasswordResetLink = nullableStringAdapter.fromJson(reader)
                32 -> showMapPinsInClustersNative = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'ShowMapPinsInClustersNative' was null at ${reader.path}")
                // A null list is rejected, but an absent key is allowed. In that case the local
                // stays null and the copy step keeps the default list from the constructor.
                33 -> prepaymentTopUpFundsValuesList = listOfStringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'PrepaymentTopUpFundsValuesList' was null at ${reader.path}")
                34 -> prepaymentTopUpFundsValueCustom = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'PrepaymentTopUpFundsValueCustom' was null at ${reader.path}")
                35 -> couponsEnabled = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'CouponsEnabled' was null at ${reader.path}")
                36 -> googleAppId = nullableStringAdapter.fromJson(reader)
                37 -> facebookAppId = nullableStringAdapter.fromJson(reader)
                // From here to the last branch, the properties reject an explicit JSON null but
                // tolerate an absent key. For example, "AdvertismentTimeout": null throws, while
                // leaving the key out keeps the constructor default.
                38 -> advertismentTimeout = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'AdvertismentTimeout' was null at ${reader.path}")
                39 -> displayDefaultPriceForNotLoggedIn = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'DisplayDefaultPriceForNotLoggedIn' was null at ${reader.path}")
                40 -> hideSearchFilterSelectPOIType = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'HideSearchFilterSelectPOIType' was null at ${reader.path}")
                // Non-nullable strings that have defaults. A present string replaces the default
                // in the copy step, and JSON null throws here.
                41 -> connectorCodeExampleFor3rdPartyRFIDCards = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'ConnectorCodeExampleFor3rdPartyRFIDCards' was null at ${reader.path}")
                42 -> listOfCompatible3rdPartyRFIDCards = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'ListOfCompatible3rdPartyRFIDCards' was null at ${reader.path}")
                43 -> rFIDCardEnableActivatingNonAssignedCards = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'RFIDCardEnableActivatingNonAssignedCards' was null at ${reader.path}")
                44 -> rFIDCardEnableRegistring3rdParty = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'RFIDCardEnableRegistring3rdParty' was null at ${reader.path}")
                45 -> rFIDCardsListEnabled = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'RFIDCardsListEnabled' was null at ${reader.path}")
                46 -> requireEnteringValidFromDateToDisplayTopUpAccountStatus = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'RequireEnteringValidFromDateToDisplayTopUpAccountStatus' was null at ${reader.path}")
                // Example: with "MaxPowerFilter": 50 the local becomes 50 and the copy writes 50.
                // Without the key, the local stays null and the copy keeps result.maxPowerFilter
                // from the constructor.
                47 -> maxPowerFilter = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'MaxPowerFilter' was null at ${reader.path}")
                48 -> limitSessionBySOC = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'LimitSessionBySOC' was null at ${reader.path}")
                49 -> limitSessionByTime = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'LimitSessionByTime' was null at ${reader.path}")
                50 -> limitSessionByEnergy = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'LimitSessionByEnergy' was null at ${reader.path}")
                51 -> hideUserSettings = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'HideUserSettings' was null at ${reader.path}")
                // Read through the primitive-class doubleAdapter, so these amounts get the same
                // null check as the Booleans. An absent key falls back to the default in the copy
                // step.
                52 -> maximumFundsPrepaymentTopUp = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'MaximumFundsPrepaymentTopUp' was null at ${reader.path}")
                53 -> minimumFundsPrepaymentTopUp = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'MinimumFundsPrepaymentTopUp' was null at ${reader.path}")
                54 -> maximumFundsPrepaymentAccount = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'MaximumFundsPrepaymentAccount' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must run first because selectName left the unknown key unread.
                    // skipValue then consumes the whole value, including any nested object or
                    // array, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Required-property checks run only after the object has closed. So a missing key is
        // reported with the path of the object, not of the key, and only once every key has been
        // read.
        reader.endObject()
        // The non-null checks run in argument order, so only the first missing property in this
        // list is reported. Example: if every key but "CurrencyCode" is present, this throws
        // "Required property 'CurrencyCode' missing". The nullable properties are passed through
        // directly, so an absent key gives null rather than a constructor default. Parameters not
        // named here take their constructor defaults and are overwritten by the copy below only
        // when a value was read.
        val result = InstanceDataObj(
            instanceId = instanceId ?: throw JsonDataException("Required property 'InstanceId' missing at ${reader.path}"),
            defaultUICulture = defaultUICulture ?: throw JsonDataException("Required property 'DefaultUICulture' missing at ${reader.path}"),
            defaultGeoLocation = defaultGeoLocation ?: throw JsonDataException("Required property 'DefaultGeoLocation' missing at ${reader.path}"),
            currencyCode = currencyCode ?: throw JsonDataException("Required property 'CurrencyCode' missing at ${reader.path}"),
            adHocRegistrationSupported = adHocRegistrationSupported ?: throw JsonDataException("Required property 'AdHocRegistrationSupported' missing at ${reader.path}"),
            subscribersOnlineRegistrationSupported = subscribersOnlineRegistrationSupported ?: throw JsonDataException("Required property 'SubscribersOnlineRegistrationSupported' missing at ${reader.path}"),
            frontEndSearchRadius = frontEndSearchRadius ?: throw JsonDataException("Required property 'FrontEndSearchRadius' missing at ${reader.path}"),
            advertisingBeforeSessionEnabled = advertisingBeforeSessionEnabled ?: throw JsonDataException("Required property 'AdvertisingBeforeSessionEnabled' missing at ${reader.path}"),
            checkIfVehicleConnectedBeforeStartCharging = checkIfVehicleConnectedBeforeStartCharging ?: throw JsonDataException("Required property 'CheckIfVehicleConnectedBeforeStartCharging' missing at ${reader.path}"),
            enableDirectStartChargingOnFrontEnd = enableDirectStartChargingOnFrontEnd ?: throw JsonDataException("Required property 'EnableDirectStartChargingOnFrontEnd' missing at ${reader.path}"),
            reservationsEnabled = reservationsEnabled ?: throw JsonDataException("Required property 'ReservationsEnabled' missing at ${reader.path}"),
            paymentEnabled = paymentEnabled ?: throw JsonDataException("Required property 'PaymentEnabled' missing at ${reader.path}"),
            externalPaymentDashboardEnabled = externalPaymentDashboardEnabled ?: throw JsonDataException("Required property 'ExternalPaymentDashboardEnabled' missing at ${reader.path}"),
            externalHelpDeskEnabled = externalHelpDeskEnabled ?: throw JsonDataException("Required property 'ExternalHelpDeskEnabled' missing at ${reader.path}"),
            externalVehicleManagementEnabled = externalVehicleManagementEnabled ?: throw JsonDataException("Required property 'ExternalVehicleManagementEnabled' missing at ${reader.path}"),
            externalProfileManagementEnabled = externalProfileManagementEnabled ?: throw JsonDataException("Required property 'ExternalProfileManagementEnabled' missing at ${reader.path}"),
            externalRegistrationEnabled = externalRegistrationEnabled ?: throw JsonDataException("Required property 'ExternalRegistrationEnabled' missing at ${reader.path}"),
            externalSessionListEnabled = externalSessionListEnabled ?: throw JsonDataException("Required property 'ExternalSessionListEnabled' missing at ${reader.path}"),
            externalPasswordResetEnabled = externalPasswordResetEnabled ?: throw JsonDataException("Required property 'ExternalPasswordResetEnabled' missing at ${reader.path}"),
            showMapPinsInClustersNative = showMapPinsInClustersNative ?: throw JsonDataException("Required property 'ShowMapPinsInClustersNative' missing at ${reader.path}"),
            prepaymentTopUpFundsValueCustom = prepaymentTopUpFundsValueCustom ?: throw JsonDataException("Required property 'PrepaymentTopUpFundsValueCustom' missing at ${reader.path}"),
            couponsEnabled = couponsEnabled ?: throw JsonDataException("Required property 'CouponsEnabled' missing at ${reader.path}"),
            frontEndBusinessSiteURL = frontEndBusinessSiteURL,
            minAccountAmountToStartCharging = minAccountAmountToStartCharging,
            supportEmail = supportEmail,
            hotlinePhoneNumber = hotlinePhoneNumber,
            externalPaymentDashboardLink = externalPaymentDashboardLink,
            externalRegistrationLink = externalRegistrationLink,
            externalProfileManagementLink = externalProfileManagementLink,
            externalVehicleManagementLink = externalVehicleManagementLink,
            externalHelpDeskLinkRoot = externalHelpDeskLinkRoot,
            externalSessionListLink = externalSessionListLink,
            timeReserveBeforeExecution = timeReserveBeforeExecution,
            timeReservationCannotChange = timeReservationCannotChange,
            externalPasswordResetLink = externalPasswordResetLink,
            googleAppId = googleAppId,
            facebookAppId = facebookAppId)
        // Properties absent from the JSON keep the constructor defaults.
        return result.copy(
            prepaymentTopUpFundsValuesList = prepaymentTopUpFundsValuesList ?: result.prepaymentTopUpFundsValuesList,
            advertismentTimeout = advertismentTimeout ?: result.advertismentTimeout,
            displayDefaultPriceForNotLoggedIn = displayDefaultPriceForNotLoggedIn ?: result.displayDefaultPriceForNotLoggedIn,
            hideSearchFilterSelectPOIType = hideSearchFilterSelectPOIType ?: result.hideSearchFilterSelectPOIType,
            connectorCodeExampleFor3rdPartyRFIDCards = connectorCodeExampleFor3rdPartyRFIDCards ?: result.connectorCodeExampleFor3rdPartyRFIDCards,
            listOfCompatible3rdPartyRFIDCards = listOfCompatible3rdPartyRFIDCards ?: result.listOfCompatible3rdPartyRFIDCards,
            rFIDCardEnableActivatingNonAssignedCards = rFIDCardEnableActivatingNonAssignedCards ?: result.rFIDCardEnableActivatingNonAssignedCards,
            rFIDCardEnableRegistring3rdParty = rFIDCardEnableRegistring3rdParty ?: result.rFIDCardEnableRegistring3rdParty,
            rFIDCardsListEnabled = rFIDCardsListEnabled ?: result.rFIDCardsListEnabled,
            requireEnteringValidFromDateToDisplayTopUpAccountStatus = requireEnteringValidFromDateToDisplayTopUpAccountStatus ?: result.requireEnteringValidFromDateToDisplayTopUpAccountStatus,
            maxPowerFilter = maxPowerFilter ?: result.maxPowerFilter,
            limitSessionBySOC = limitSessionBySOC ?: result.limitSessionBySOC,
            limitSessionByTime = limitSessionByTime ?: result.limitSessionByTime,
            limitSessionByEnergy = limitSessionByEnergy ?: result.limitSessionByEnergy,
            hideUserSettings = hideUserSettings ?: result.hideUserSettings,
            maximumFundsPrepaymentTopUp = maximumFundsPrepaymentTopUp ?: result.maximumFundsPrepaymentTopUp,
            minimumFundsPrepaymentTopUp = minimumFundsPrepaymentTopUp ?: result.minimumFundsPrepaymentTopUp,
            maximumFundsPrepaymentAccount = maximumFundsPrepaymentAccount ?: result.maximumFundsPrepaymentAccount
        )
    }

    /**
     * Writes one JSON object whose keys come in the same order as options. Every property is named
     * on each call, whatever its value, so fromJson can read the output back, since all required
     * keys are present.
     */
    override fun toJson(
        writer: JsonWriter,
        value: InstanceDataObj?
    ) {
        // A null value is rejected rather than written as JSON null. A caller that needs null
        // output must wrap the adapter with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Paired with endObject at the end of the method. The writer must not be inside a name
        // awaiting its value, or beginObject fails.
        writer.beginObject()
        writer.name("InstanceId")
        // Each name call must be followed by exactly one value written through the matching
        // adapter. Writing a second name first would leave the writer in an invalid state.
        intAdapter.toJson(writer, value.instanceId)
        writer.name("DefaultUICulture")
        stringAdapter.toJson(writer, value.defaultUICulture)
        writer.name("DefaultGeoLocation")
        stringAdapter.toJson(writer, value.defaultGeoLocation)
        writer.name("CurrencyCode")
        stringAdapter.toJson(writer, value.currencyCode)
        writer.name("AdHocRegistrationSupported")
        booleanAdapter.toJson(writer, value.adHocRegistrationSupported)
        writer.name("SubscribersOnlineRegistrationSupported")
        booleanAdapter.toJson(writer, value.subscribersOnlineRegistrationSupported)
        writer.name("FrontEndBusinessSiteURL")
        // Nullable properties are written through the nullable adapters, which accept null.
        // Whether a null name and value pair appears in the output then depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.frontEndBusinessSiteURL)
        writer.name("FrontEndSearchRadius")
        floatAdapter.toJson(writer, value.frontEndSearchRadius)
        writer.name("AdvertisingBeforeSessionEnabled")
        booleanAdapter.toJson(writer, value.advertisingBeforeSessionEnabled)
        writer.name("CheckIfVehicleConnectedBeforeStartCharging")
        booleanAdapter.toJson(writer, value.checkIfVehicleConnectedBeforeStartCharging)
        writer.name("EnableDirectStartChargingOnFrontEnd")
        booleanAdapter.toJson(writer, value.enableDirectStartChargingOnFrontEnd)
        writer.name("MinAccountAmountToStartCharging")
        nullableDoubleAdapter.toJson(writer, value.minAccountAmountToStartCharging)
        writer.name("ReservationsEnabled")
        booleanAdapter.toJson(writer, value.reservationsEnabled)
        writer.name("SupportEmail")
        nullableStringAdapter.toJson(writer, value.supportEmail)
        writer.name("PaymentEnabled")
        booleanAdapter.toJson(writer, value.paymentEnabled)
        writer.name("HotlinePhoneNumber")
        nullableStringAdapter.toJson(writer, value.hotlinePhoneNumber)
        writer.name("ExternalPaymentDashboardLink")
        nullableStringAdapter.toJson(writer, value.externalPaymentDashboardLink)
        writer.name("ExternalPaymentDashboardEnabled")
        booleanAdapter.toJson(writer, value.externalPaymentDashboardEnabled)
        writer.name("ExternalRegistrationLink")
        nullableStringAdapter.toJson(writer, value.externalRegistrationLink)
        writer.name("ExternalProfileManagementLink")
        nullableStringAdapter.toJson(writer, value.externalProfileManagementLink)
        writer.name("ExternalVehicleManagementLink")
        nullableStringAdapter.toJson(writer, value.externalVehicleManagementLink)
        writer.name("ExternalHelpDeskLinkRoot")
        nullableStringAdapter.toJson(writer, value.externalHelpDeskLinkRoot)
        writer.name("ExternalHelpDeskEnabled")
        booleanAdapter.toJson(writer, value.externalHelpDeskEnabled)
        writer.name("ExternalVehicleManagementEnabled")
        booleanAdapter.toJson(writer, value.externalVehicleManagementEnabled)
        writer.name("ExternalProfileManagementEnabled")
        booleanAdapter.toJson(writer, value.externalProfileManagementEnabled)
        writer.name("ExternalRegistrationEnabled")
        booleanAdapter.toJson(writer, value.externalRegistrationEnabled)
        writer.name("ExternalSessionListEnabled")
        booleanAdapter.toJson(writer, value.externalSessionListEnabled)
        writer.name("ExternalSessionListLink")
        nullableStringAdapter.toJson(writer, value.externalSessionListLink)
        writer.name("TimeReserveBeforeExecution")
        nullableIntAdapter.toJson(writer, value.timeReserveBeforeExecution)
        writer.name("TimeReservationCannotChange")
        nullableIntAdapter.toJson(writer, value.timeReservationCannotChange)
        writer.name("ExternalPasswordResetEnabled")
        booleanAdapter.toJson(writer, value.externalPasswordResetEnabled)
        writer.name("ExternalPasswordResetLink")
        nullableStringAdapter.toJson(writer, value.externalPasswordResetLink)
        writer.name("ShowMapPinsInClustersNative")
        booleanAdapter.toJson(writer, value.showMapPinsInClustersNative)
        writer.name("PrepaymentTopUpFundsValuesList")
        // Writes the list through listOfStringAdapter, the same adapter fromJson reads it with. It
        // is written even when it still holds the constructor default.
        listOfStringAdapter.toJson(writer, value.prepaymentTopUpFundsValuesList)
        writer.name("PrepaymentTopUpFundsValueCustom")
        booleanAdapter.toJson(writer, value.prepaymentTopUpFundsValueCustom)
        writer.name("CouponsEnabled")
        booleanAdapter.toJson(writer, value.couponsEnabled)
        writer.name("GoogleAppId")
        nullableStringAdapter.toJson(writer, value.googleAppId)
        writer.name("FacebookAppId")
        nullableStringAdapter.toJson(writer, value.facebookAppId)
        writer.name("AdvertismentTimeout")
        // Properties with constructor defaults are always written with their current values, so a
        // read followed by a write makes the defaults explicit in the output.
        intAdapter.toJson(writer, value.advertismentTimeout)
        writer.name("DisplayDefaultPriceForNotLoggedIn")
        booleanAdapter.toJson(writer, value.displayDefaultPriceForNotLoggedIn)
        writer.name("HideSearchFilterSelectPOIType")
        booleanAdapter.toJson(writer, value.hideSearchFilterSelectPOIType)
        writer.name("ConnectorCodeExampleFor3rdPartyRFIDCards")
        stringAdapter.toJson(writer, value.connectorCodeExampleFor3rdPartyRFIDCards)
        writer.name("ListOfCompatible3rdPartyRFIDCards")
        stringAdapter.toJson(writer, value.listOfCompatible3rdPartyRFIDCards)
        writer.name("RFIDCardEnableActivatingNonAssignedCards")
        booleanAdapter.toJson(writer, value.rFIDCardEnableActivatingNonAssignedCards)
        writer.name("RFIDCardEnableRegistring3rdParty")
        booleanAdapter.toJson(writer, value.rFIDCardEnableRegistring3rdParty)
        writer.name("RFIDCardsListEnabled")
        booleanAdapter.toJson(writer, value.rFIDCardsListEnabled)
        writer.name("RequireEnteringValidFromDateToDisplayTopUpAccountStatus")
        booleanAdapter.toJson(writer, value.requireEnteringValidFromDateToDisplayTopUpAccountStatus)
        writer.name("MaxPowerFilter")
        intAdapter.toJson(writer, value.maxPowerFilter)
        writer.name("LimitSessionBySOC")
        booleanAdapter.toJson(writer, value.limitSessionBySOC)
        writer.name("LimitSessionByTime")
        booleanAdapter.toJson(writer, value.limitSessionByTime)
        writer.name("LimitSessionByEnergy")
        booleanAdapter.toJson(writer, value.limitSessionByEnergy)
        writer.name("HideUserSettings")
        booleanAdapter.toJson(writer, value.hideUserSettings)
        writer.name("MaximumFundsPrepaymentTopUp")
        doubleAdapter.toJson(writer, value.maximumFundsPrepaymentTopUp)
        writer.name("MinimumFundsPrepaymentTopUp")
        doubleAdapter.toJson(writer, value.minimumFundsPrepaymentTopUp)
        writer.name("MaximumFundsPrepaymentAccount")
        doubleAdapter.toJson(writer, value.maximumFundsPrepaymentAccount)
        // Closes the object opened at beginObject. Once the last key has been written, the output
        // holds one key for every index in options.
        writer.endObject()
    }
}
