/*
 * Holds the instance configuration response as parsed from JSON: a nested InstanceDataObj with the
 * settings and a separate FederationSystems list. toModel flattens both into one InstanceData
 * model. Most fields are passed through one to one. The Google and Facebook app ids are reduced to
 * two booleans, and the RFID flags are renamed. Because the property is also named InstanceData,
 * the expression InstanceData(...) in toModel calls the model constructor, which its return type
 * confirms, while InstanceData.x reads the nested property.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.InstanceData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstanceDataScheme(val InstanceData: InstanceDataObj, val FederationSystems: List<FederationSystemScheme>) {

    /**
     * The Google and Facebook flags are derived, not copied: each is true only if its app id is
     * non-null and contains a non-whitespace character, so null, "" or "   " all give false. The
     * app ids themselves are not passed to the model. FederationSystems is passed in as the parsed
     * list. The model's RFID fields have different names from the source fields, so when either
     * side is renamed this mapping must be edited by hand.
     */
    fun toModel() : InstanceData {
        // The arguments are named, so their order does not matter. A field added to
        // InstanceDataObj does not reach the model unless an argument for it is added here.
        return InstanceData(
            instanceId = InstanceData.instanceId,
            defaultUICulture = InstanceData.defaultUICulture,
            defaultGeoLocation = InstanceData.defaultGeoLocation,
            currencyCode = InstanceData.currencyCode,
            paymentEnabled = InstanceData.paymentEnabled,
            supportEmail = InstanceData.supportEmail,
            hotlinePhoneNumber = InstanceData.hotlinePhoneNumber,
            couponsEnabled = InstanceData.couponsEnabled,
            externalProfileManagementEnabled = InstanceData.externalProfileManagementEnabled,
            externalProfileManagementLink = InstanceData.externalProfileManagementLink,
            externalVehicleManagementEnabled = InstanceData.externalVehicleManagementEnabled,
            externalVehicleManagementLink = InstanceData.externalVehicleManagementLink,
            externalSessionListEnabled = InstanceData.externalSessionListEnabled,
            externalSessionListLink = InstanceData.externalSessionListLink,
            externalHelpDeskEnabled = InstanceData.externalHelpDeskEnabled,
            externalHelpDeskLinkRoot = InstanceData.externalHelpDeskLinkRoot,
            frontEndBusinessSiteURL = InstanceData.frontEndBusinessSiteURL,
            externalRegistrationEnabled = InstanceData.externalRegistrationEnabled,
            externalRegistrationLink = InstanceData.externalRegistrationLink,
            externalPaymentDashboardEnabled = InstanceData.externalPaymentDashboardEnabled,
            externalPaymentDashboardLink = InstanceData.externalPaymentDashboardLink,
            externalPasswordResetEnabled = InstanceData.externalPasswordResetEnabled,
            externalPasswordResetLink = InstanceData.externalPasswordResetLink,
            minAccountAmountToStartCharging = InstanceData.minAccountAmountToStartCharging,
            reservationsEnabled = InstanceData.reservationsEnabled,
            checkIfVehicleConnectedBeforeStartCharging = InstanceData.checkIfVehicleConnectedBeforeStartCharging,
            adHocRegistrationSupported = InstanceData.adHocRegistrationSupported,
            subscribersOnlineRegistrationSupported = InstanceData.subscribersOnlineRegistrationSupported,
            googleAuthSupported = InstanceData.googleAppId != null && InstanceData.googleAppId.isNotBlank(),
            facebookAuthSupported = InstanceData.facebookAppId != null && InstanceData.facebookAppId.isNotBlank(),
            prepaymentTopUpFundsValuesList = InstanceData.prepaymentTopUpFundsValuesList,
            timeReserveBeforeExecution = InstanceData.timeReserveBeforeExecution,
            timeReservationCannotChange = InstanceData.timeReservationCannotChange,
            enableDirectStartChargingOnFrontEnd = InstanceData.enableDirectStartChargingOnFrontEnd,
            advertisingBeforeSessionEnabled = InstanceData.advertisingBeforeSessionEnabled,
            advertismentTimeout = InstanceData.advertismentTimeout,
            showMapPinsInClustersNative = InstanceData.showMapPinsInClustersNative,
            prepaymentTopUpFundsValueCustom = InstanceData.prepaymentTopUpFundsValueCustom,
            frontEndSearchRadius = InstanceData.frontEndSearchRadius,
            displayDefaultPriceForNotLoggedIn = InstanceData.displayDefaultPriceForNotLoggedIn,
            hideSearchFilterSelectPOIType = InstanceData.hideSearchFilterSelectPOIType,
            connectorCodeExampleFor3rdPartyRFIDCards = InstanceData.connectorCodeExampleFor3rdPartyRFIDCards,
            listOfCompatible3rdPartyRFIDCards = InstanceData.listOfCompatible3rdPartyRFIDCards,
            rfidCardEnableActivatingNonAssignedCards = InstanceData.RFIDCardEnableActivatingNonAssignedCards,
            rfdCardEnableRegistring3rdParty = InstanceData.RFIDCardEnableRegistring3rdParty,
            rfdCardsListEnabled = InstanceData.RFIDCardsListEnabled,
            requireEnteringValidFromDateToDisplayTopUpAccountStatus = InstanceData.requireEnteringValidFromDateToDisplayTopUpAccountStatus,
            maxPowerFilter = InstanceData.maxPowerFilter,
            limitSessionBySOC = InstanceData.limitSessionBySOC,
            limitSessionByTime = InstanceData.limitSessionByTime,
            limitSessionByEnergy = InstanceData.limitSessionByEnergy,
            federationSystems = FederationSystems,
            hideUserSettings = InstanceData.hideUserSettings,
            maximumFundsPrepaymentTopUp = InstanceData.maximumFundsPrepaymentTopUp,
            minimumFundsPrepaymentTopUp = InstanceData.minimumFundsPrepaymentTopUp,
            maximumFundsPrepaymentAccount = InstanceData.maximumFundsPrepaymentAccount,
            )
    }
}
