/*
 * Maps the parsed InstanceDataScheme response onto the app's InstanceData model by implementing
 * RxJava's Function, so it can be used directly in a map step of a stream. The values are first
 * read into locals and then passed to the InstanceData constructor. Most values come unchanged
 * from the nested InstanceData object. FederationSystems is taken from the scheme's top level, and
 * the Facebook and Google app ids become boolean presence flags. Nothing is stored between calls,
 * so the one shared object handles every input.
 */
package com.nordanex.thor.data.instance_data

import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.model.schemes.InstanceDataScheme

import io.reactivex.functions.Function

/**
 * Kotlin object singleton: it is referenced by name as the mapping function, and every call to
 * apply runs against the same stateless instance.
 */
object InstanceDataMapper : Function<InstanceDataScheme, InstanceData> {

    /**
     * Returns a new InstanceData for each call and leaves the scheme it receives unchanged. No
     * values are validated or defaulted here, so whatever the parsed response holds, including
     * null values where the types allow them, reaches the model as is.
     */
    override fun apply(it: InstanceDataScheme): InstanceData {

        // The nested object carries all the settings except federationSystems; holding it in a
        // local avoids repeating it.InstanceData on each read.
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
        // Only the presence of the Facebook app id survives the mapping. isNullOrBlank treats
        // null, "" and whitespace such as "  " as absent, which gives false, and any text such as
        // "abc" gives true.
        val hasFacebookAppId = !instanceData.facebookAppId.isNullOrBlank()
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
        // The source properties use upper-case RFID prefixes while these locals start with rfid;
        // this is a naming change only, and no value is converted.
        val rfidCardEnableActivatingNonAssignedCards = instanceData.RFIDCardEnableActivatingNonAssignedCards
        val rfidCardEnableRegistring3rdParty = instanceData.RFIDCardEnableRegistring3rdParty
        val rfidCardsListEnabled = instanceData.RFIDCardsListEnabled
        val requireEnteringValidFromDateToDisplayTopUpAccountStatus = instanceData.requireEnteringValidFromDateToDisplayTopUpAccountStatus
        val maxPowerFilter = instanceData.maxPowerFilter
        val limitSessionBySOC = instanceData.limitSessionBySOC
        val limitSessionByTime = instanceData.limitSessionByTime
        val limitSessionByEnergy = instanceData.limitSessionByEnergy
        // This is the one value taken from the outer scheme instead of the nested instanceData, so
        // federationSystems depends on the top-level shape of the response.
        val federationSystems = it.FederationSystems
        val hideUserSettings = instanceData.hideUserSettings
        val maximumFundsPrepaymentTopUp = instanceData.maximumFundsPrepaymentTopUp
        val minimumFundsPrepaymentTopUp = instanceData.minimumFundsPrepaymentTopUp
        val maximumFundsPrepaymentAccount = instanceData.maximumFundsPrepaymentAccount

        // The constructor call relies on argument position rather than names, so the order below
        // must track the InstanceData parameter list. Swapping two values of the same type, for
        // example two Boolean flags, compiles without error but assigns each to the other's
        // property.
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
