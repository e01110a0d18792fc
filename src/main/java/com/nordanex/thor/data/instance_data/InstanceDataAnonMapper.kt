/*
 * Converts a parsed InstanceDataScheme into the InstanceData model used by the app, as an RxJava
 * Function that can be passed to an operator such as map. Nearly every field is read from the
 * nested it.InstanceData object and passed through unchanged. Two things differ from a plain copy.
 * FederationSystems comes from the top-level scheme rather than from the nested object. The
 * Facebook and Google app ids are reduced to presence flags. The object holds no state, so the
 * single instance can be reused for every emission.
 */
package com.nordanex.thor.data.instance_data

import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.model.schemes.InstanceDataScheme

import io.reactivex.functions.Function

/**
 * Declared as a Kotlin object, so callers pass InstanceDataAnonMapper itself wherever a
 * Function<InstanceDataScheme, InstanceData> is expected; there is no constructor to call.
 */
object InstanceDataAnonMapper : Function<InstanceDataScheme, InstanceData> {

    /**
     * Builds the result in two steps: first every value is pulled into a named local, then all the
     * locals are handed to the InstanceData constructor by position. Keeping the locals in
     * constructor order makes it easier to compare the two lists when a field is added or removed.
     */
    override fun apply(it: InstanceDataScheme): InstanceData {

        // Every field except federationSystems is read through this nested object, so it is
        // dereferenced once and reused for the reads below.
        val instanceData = it.InstanceData
        val instanceId = instanceData.instanceId
        val defaultUICulture = instanceData.defaultUICulture
        val defaultGeoLocation = instanceData.defaultGeoLocation
        val currencyCode = instanceData.currencyCode
        val paymentEnabled = instanceData.paymentEnabled
        val supportEmail = instanceData.supportEmail
        val hotlinePhoneNumber = instanceData.hotlinePhoneNumber
        val couponsEnabled = instanceData.couponsEnabled
        val externalProfileManagementEnabled = instanceData.externalProfileManagementEnabled
        val externalProfileManagementLink = instanceData.externalProfileManagementLink
        val externalVehicleManagementEnabled = instanceData.externalVehicleManagementEnabled
        val externalVehicleManagementLink = instanceData.externalVehicleManagementLink
        val externalSessionListEnabled = instanceData.externalSessionListEnabled
        val externalSessionListLink = instanceData.externalSessionListLink
        val externalHelpDeskEnabled = instanceData.externalHelpDeskEnabled
        val externalHelpDeskLinkRoot = instanceData.externalHelpDeskLinkRoot
        val frontEndBusinessSiteURL = instanceData.frontEndBusinessSiteURL
        val externalRegistrationEnabled = instanceData.externalRegistrationEnabled
        val externalRegistrationLink = instanceData.externalRegistrationLink
        val externalPaymentDashboardEnabled = instanceData.externalPaymentDashboardEnabled
        val externalPaymentDashboardLink = instanceData.externalPaymentDashboardLink
        val externalPasswordResetEnabled = instanceData.externalPasswordResetEnabled
        val externalPasswordResetLink = instanceData.externalPasswordResetLink
        val minAccountAmountToStartCharging = instanceData.minAccountAmountToStartCharging
        val reservationsEnabled = instanceData.reservationsEnabled
        val checkIfVehicleConnectedBeforeStartCharging = instanceData.checkIfVehicleConnectedBeforeStartCharging
        val adHocRegistrationSupported = instanceData.adHocRegistrationSupported
        val subscribersOnlineRegistrationSupported = instanceData.subscribersOnlineRegistrationSupported
        // The app id string is not carried into the model; only whether it has content is kept.
        // Null, an empty string and a string of only spaces all give false, while a value such as
        // "123" gives true.
        val hasFacebookAppId = !instanceData.facebookAppId.isNullOrBlank()
        // Same presence test as the Facebook flag: a null or whitespace-only googleAppId gives
        // false and any other text gives true.
        val hasGoogleAppId = !instanceData.googleAppId.isNullOrBlank()
        val prepaymentTopUpFundsValuesList = instanceData.prepaymentTopUpFundsValuesList
        val timeReserveBeforeExecution = instanceData.timeReserveBeforeExecution
        val timeReservationCannotChange = instanceData.timeReservationCannotChange
        val enableDirectStartChargingOnFrontEnd = instanceData.enableDirectStartChargingOnFrontEnd
        val advertisingBeforeSessionEnabled = instanceData.advertisingBeforeSessionEnabled
        val advertismentTimeout = instanceData.advertismentTimeout
        val showMapPinsInClustersNative = instanceData.showMapPinsInClustersNative
        val prepaymentTopUpFundsValueCustom = instanceData.prepaymentTopUpFundsValueCustom
        val frontEndSearchRadius = instanceData.frontEndSearchRadius
        val displayDefaultPriceForNotLoggedIn = instanceData.displayDefaultPriceForNotLoggedIn
        val hideSearchFilterSelectPOIType = instanceData.hideSearchFilterSelectPOIType
        val connectorCodeExampleFor3rdPartyRFIDCards = instanceData.connectorCodeExampleFor3rdPartyRFIDCards
        val listOfCompatible3rdPartyRFIDCards = instanceData.listOfCompatible3rdPartyRFIDCards
        // The source properties in this group start with an upper-case RFID prefix, and the locals
        // use lower-case rfid names; only the local names change, and the values are copied as
        // they are.
        val rfidCardEnableActivatingNonAssignedCards = instanceData.RFIDCardEnableActivatingNonAssignedCards
        val rfidCardEnableRegistring3rdParty = instanceData.RFIDCardEnableRegistring3rdParty
        val rfidCardsListEnabled = instanceData.RFIDCardsListEnabled
        val requireEnteringValidFromDateToDisplayTopUpAccountStatus = instanceData.requireEnteringValidFromDateToDisplayTopUpAccountStatus
        val maxPowerFilter = instanceData.maxPowerFilter
        val limitSessionBySOC = instanceData.limitSessionBySOC
        val limitSessionByTime = instanceData.limitSessionByTime
        val limitSessionByEnergy = instanceData.limitSessionByEnergy
        // Unlike the neighbouring values, this one is read from the outer scheme argument rather
        // than from instanceData, so the result combines both levels of the parsed response.
        val federationSystems = it.FederationSystems
        val hideUserSettings = instanceData.hideUserSettings
        val maximumFundsPrepaymentTopUp = instanceData.maximumFundsPrepaymentTopUp
        val minimumFundsPrepaymentTopUp = instanceData.minimumFundsPrepaymentTopUp
        val maximumFundsPrepaymentAccount = instanceData.maximumFundsPrepaymentAccount

        // Arguments are positional, so their order must match the InstanceData constructor
        // exactly. If two neighbouring parameters share a type, such as two Booleans or two
        // Strings, swapping them still compiles but stores each value in the wrong property. Any
        // new field must be added here at its matching constructor position.
        return InstanceData(
                instanceId,
                defaultUICulture,
                defaultGeoLocation,
                currencyCode,
                paymentEnabled,
                supportEmail,
                hotlinePhoneNumber,
                couponsEnabled,
                externalProfileManagementEnabled,
                externalProfileManagementLink,
                externalVehicleManagementEnabled,
                externalVehicleManagementLink,
                externalSessionListEnabled,
                externalSessionListLink,
                externalHelpDeskEnabled,
                externalHelpDeskLinkRoot,
                frontEndBusinessSiteURL,
                externalRegistrationEnabled,
                externalRegistrationLink,
                externalPaymentDashboardEnabled,
                externalPaymentDashboardLink,
                externalPasswordResetEnabled,
                externalPasswordResetLink,
                minAccountAmountToStartCharging,
                reservationsEnabled,
                checkIfVehicleConnectedBeforeStartCharging,
                adHocRegistrationSupported,
                subscribersOnlineRegistrationSupported,
                hasFacebookAppId,
                hasGoogleAppId,
                prepaymentTopUpFundsValuesList,
                timeReserveBeforeExecution,
                timeReservationCannotChange,
                enableDirectStartChargingOnFrontEnd,
                advertisingBeforeSessionEnabled,
                advertismentTimeout,
                showMapPinsInClustersNative,
                prepaymentTopUpFundsValueCustom,
                frontEndSearchRadius,
                displayDefaultPriceForNotLoggedIn,
                hideSearchFilterSelectPOIType,
                connectorCodeExampleFor3rdPartyRFIDCards,
                listOfCompatible3rdPartyRFIDCards,
                rfidCardEnableActivatingNonAssignedCards,
                rfidCardEnableRegistring3rdParty,
                rfidCardsListEnabled,
                requireEnteringValidFromDateToDisplayTopUpAccountStatus,
                maxPowerFilter,
                limitSessionBySOC,
                limitSessionByTime,
                limitSessionByEnergy,
                federationSystems,
                hideUserSettings,
                maximumFundsPrepaymentTopUp,
                minimumFundsPrepaymentTopUp,
                maximumFundsPrepaymentAccount
        )
    }
}
