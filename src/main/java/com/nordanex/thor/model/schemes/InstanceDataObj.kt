/*
 * Holds the instance-wide settings the backend sends: feature flags, external links, reservation
 * and top-up limits, and locale defaults, all fixed once constructed. Parameters with a default,
 * such as advertismentTimeout = 0 or maxPowerFilter = 0, can be left out of a constructor call;
 * the others, including the nullable links, must be passed. Three computed properties at the end
 * expose the rFIDCard... values under capitalised names without storing them twice.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonClass

/**
 * The instance settings as the backend sends them (read by InstanceDataObjJsonAdapter). The three
 * RFID flags are also readable by their JSON names, RFIDCard..., as the mappers read them.
 */
@JsonClass(generateAdapter = true)
data class InstanceDataObj(
    val instanceId: Int,
    val defaultUICulture: String,
    val defaultGeoLocation: String,
    val currencyCode: String,
    val adHocRegistrationSupported: Boolean,
    val subscribersOnlineRegistrationSupported: Boolean,
    val frontEndBusinessSiteURL: String?,
    val frontEndSearchRadius: Float,
    val advertisingBeforeSessionEnabled: Boolean,
    val checkIfVehicleConnectedBeforeStartCharging: Boolean,
    val enableDirectStartChargingOnFrontEnd: Boolean,
    val minAccountAmountToStartCharging: Double?,
    val reservationsEnabled: Boolean,
    val supportEmail: String?,
    val paymentEnabled: Boolean,
    val hotlinePhoneNumber: String?,
    val externalPaymentDashboardLink: String?,
    val externalPaymentDashboardEnabled: Boolean,
    val externalRegistrationLink: String?,
    val externalProfileManagementLink: String?,
    val externalVehicleManagementLink: String?,
    val externalHelpDeskLinkRoot: String?,
    val externalHelpDeskEnabled: Boolean,
    val externalVehicleManagementEnabled: Boolean,
    val externalProfileManagementEnabled: Boolean,
    val externalRegistrationEnabled: Boolean,
    val externalSessionListEnabled: Boolean,
    val externalSessionListLink: String?,
    val timeReserveBeforeExecution: Int?,
    val timeReservationCannotChange: Int?,
    val externalPasswordResetEnabled: Boolean,
    val externalPasswordResetLink: String?,
    val showMapPinsInClustersNative: Boolean,
    val prepaymentTopUpFundsValuesList: List<String> = emptyList(),
    val prepaymentTopUpFundsValueCustom: Boolean,
    val couponsEnabled: Boolean,
    val googleAppId: String?,
    val facebookAppId: String?,
    val advertismentTimeout: Int = 0,
    val displayDefaultPriceForNotLoggedIn: Boolean = false,
    val hideSearchFilterSelectPOIType: Boolean = false,
    val connectorCodeExampleFor3rdPartyRFIDCards: String = "",
    val listOfCompatible3rdPartyRFIDCards: String = "",
    val rFIDCardEnableActivatingNonAssignedCards: Boolean = false,
    val rFIDCardEnableRegistring3rdParty: Boolean = false,
    val rFIDCardsListEnabled: Boolean = false,
    val requireEnteringValidFromDateToDisplayTopUpAccountStatus: Boolean = false,
    val maxPowerFilter: Int = 0,
    val limitSessionBySOC: Boolean = false,
    val limitSessionByTime: Boolean = false,
    val limitSessionByEnergy: Boolean = false,
    val hideUserSettings: Boolean = false,
    val maximumFundsPrepaymentTopUp: Double = 0.0,
    val minimumFundsPrepaymentTopUp: Double = 0.0,
    val maximumFundsPrepaymentAccount: Double = 0.0
) {
    // Has no backing field: it reads rFIDCardEnableActivatingNonAssignedCards on every access, so
    // the two can never disagree.
    val RFIDCardEnableActivatingNonAssignedCards: Boolean
        // This property and rFIDCardEnableActivatingNonAssignedCards would both get the JVM getter
        // name getRFIDCardEnableActivatingNonAssignedCards, which clashes; the @JvmName gives this
        // one a separate name, and Java callers reach it by that name.
        @JvmName("getRFIDCardEnableActivatingNonAssignedCardsAlias") get() = rFIDCardEnableActivatingNonAssignedCards

    val RFIDCardEnableRegistring3rdParty: Boolean
        // Renamed for the same getter-name clash as above; Java code reaches this alias as
        // getRFIDCardEnableRegistring3rdPartyAlias().
        @JvmName("getRFIDCardEnableRegistring3rdPartyAlias") get() = rFIDCardEnableRegistring3rdParty

    val RFIDCardsListEnabled: Boolean
        // Same clash with the getter of rFIDCardsListEnabled, resolved with the Alias suffix.
        @JvmName("getRFIDCardsListEnabledAlias") get() = rFIDCardsListEnabled
}
