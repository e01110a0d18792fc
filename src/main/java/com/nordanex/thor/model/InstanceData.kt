/*
 * Holds the backend instance's configuration as constructor values and exposes them again under
 * other names, mostly through getters that forward one field. Most link getters turn a missing
 * link into an empty string, while the enabled flags are returned unchanged. As a data class, its
 * equality, hashCode and copy cover only the constructor values. Parcelling goes through Java
 * serialization: writeToParcel writes the whole object as one Serializable, and CREATOR reads it
 * back with a cast.
 */
package com.nordanex.thor.model

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.model.schemes.FederationSystemScheme
import java.io.Serializable

/**
 * The settings of the backend instance: which features are on, which screens are external web
 * pages (and their links), limits and defaults. The members below the constructor give the names
 * the screens read. Parcelled as one Serializable.
 */
data class InstanceData(
    val instanceId: Int,
    val defaultUICulture: String,
    val defaultGeoLocation: String,
    val currencyCode: String,
    val paymentEnabled: Boolean,
    val supportEmail: String?,
    val hotlinePhoneNumber: String?,
    val couponsEnabled: Boolean,
    val externalProfileManagementEnabled: Boolean,
    val externalProfileManagementLink: String?,
    val externalVehicleManagementEnabled: Boolean,
    val externalVehicleManagementLink: String?,
    val externalSessionListEnabled: Boolean,
    val externalSessionListLink: String?,
    val externalHelpDeskEnabled: Boolean,
    val externalHelpDeskLinkRoot: String?,
    val frontEndBusinessSiteURL: String?,
    val externalRegistrationEnabled: Boolean,
    val externalRegistrationLink: String?,
    val externalPaymentDashboardEnabled: Boolean,
    val externalPaymentDashboardLink: String?,
    val externalPasswordResetEnabled: Boolean,
    val externalPasswordResetLink: String?,
    val minAccountAmountToStartCharging: Double?,
    val reservationsEnabled: Boolean,
    val checkIfVehicleConnectedBeforeStartCharging: Boolean,
    val adHocRegistrationSupported: Boolean,
    val subscribersOnlineRegistrationSupported: Boolean,
    val facebookAuthSupported: Boolean,
    val googleAuthSupported: Boolean,
    val prepaymentTopUpFundsValuesList: List<String>,
    val timeReserveBeforeExecution: Int?,
    val timeReservationCannotChange: Int?,
    val enableDirectStartChargingOnFrontEnd: Boolean,
    val advertisingBeforeSessionEnabled: Boolean,
    val advertismentTimeout: Int,
    val showMapPinsInClustersNative: Boolean,
    val prepaymentTopUpFundsValueCustom: Boolean,
    val frontEndSearchRadius: Float,
    val displayDefaultPriceForNotLoggedIn: Boolean,
    val hideSearchFilterSelectPOIType: Boolean,
    val connectorCodeExampleFor3rdPartyRFIDCards: String,
    val listOfCompatible3rdPartyRFIDCards: String,
    val rfidCardEnableActivatingNonAssignedCards: Boolean,
    val rfdCardEnableRegistring3rdParty: Boolean,
    val rfdCardsListEnabled: Boolean,
    val requireEnteringValidFromDateToDisplayTopUpAccountStatus: Boolean,
    val maxPowerFilter: Int,
    val limitSessionBySOC: Boolean,
    val limitSessionByTime: Boolean,
    val limitSessionByEnergy: Boolean,
    val federationSystems: List<FederationSystemScheme>,
    val hideUserSettings: Boolean,
    val maximumFundsPrepaymentTopUp: Double,
    val minimumFundsPrepaymentTopUp: Double,
    val maximumFundsPrepaymentAccount: Double
) : Parcelable, Serializable {

    // These getters compute on each read and store nothing, so they always match the constructor
    // value they forward.
    val currency: String get() = currencyCode
    val supportPhone: String? get() = hotlinePhoneNumber
    val bookingsEnabled: Boolean get() = reservationsEnabled
    val hideSettingsMenuItem: Boolean get() = hideUserSettings
    val rfidShowListEnabled: Boolean get() = rfdCardsListEnabled
    // A null link becomes "", so callers get a non-null String; for example, a null
    // frontEndBusinessSiteURL gives "".
    val ourServiceLink: String get() = frontEndBusinessSiteURL ?: ""
    val subscriberRegistrationEnabled: Boolean get() = subscribersOnlineRegistrationSupported
    val enableQrCodeScanner: Boolean get() = enableDirectStartChargingOnFrontEnd
    val showDefaultPricesForAnonUsers: Boolean get() = displayDefaultPriceForNotLoggedIn
    val minPowerFilterMaxValue: Int get() = maxPowerFilter

    val limitSessionBySocEnabled: Boolean get() = limitSessionBySOC
    val limitSessionByTimeEnabled: Boolean get() = limitSessionByTime
    val limitSessionByEnergyEnabled: Boolean get() = limitSessionByEnergy

    // True if any one limit is on: with only limitSessionByTime set it gives true, and with all
    // three false it gives false.
    fun areLimitsEnabled(): Boolean = limitSessionBySOC || limitSessionByTime || limitSessionByEnergy

    // Unlike its neighbours, this is a stored property set once at construction from the
    // constructor list. Its type is nullable even though the source list is not. It is left out of
    // equals and copy, and copy sets it again from the copied list.
    val prepaymentTopupAmmounts: List<String>? = prepaymentTopUpFundsValuesList
    val topupCustomValueEnabled: Boolean get() = prepaymentTopUpFundsValueCustom
    val maxTopupAmount: Double get() = maximumFundsPrepaymentTopUp
    val minTopupAmount: Double get() = minimumFundsPrepaymentTopUp
    val maxTopupBalance: Double get() = maximumFundsPrepaymentAccount

    // externalSupportLink keeps a null link as null, while supportTicketExternalLink further down
    // reads the same helpdesk field but returns "" for null.
    val externalSupportEnabled: Boolean get() = externalHelpDeskEnabled
    val externalSupportLink: String? get() = externalHelpDeskLinkRoot
    val externalSessionsListEnabled: Boolean get() = externalSessionListEnabled

    val registrationExternalEnabled: Boolean get() = externalRegistrationEnabled
    val registrationExternalLink: String get() = externalRegistrationLink ?: ""
    // Gives exactly the same values as the two registrationExternal getters above, because both
    // pairs read the same fields.
    val registrationSelectExternalEnabled: Boolean get() = externalRegistrationEnabled
    val registrationSelectExternalLink: String get() = externalRegistrationLink ?: ""
    val profileExternalEnabled: Boolean get() = externalProfileManagementEnabled
    val profileExternalLink: String get() = externalProfileManagementLink ?: ""
    val vehiclesExternalEnabled: Boolean get() = externalVehicleManagementEnabled
    val vehiclesExternalLink: String get() = externalVehicleManagementLink ?: ""
    val paymentDashboardExternalEnabled: Boolean get() = externalPaymentDashboardEnabled
    val paymentDashboardExternalLink: String get() = externalPaymentDashboardLink ?: ""
    val supportTicketExternalEnabled: Boolean get() = externalHelpDeskEnabled
    val supportTicketExternalLink: String get() = externalHelpDeskLinkRoot ?: ""
    // Reads the same flag as externalSessionsListEnabled, so the two always agree.
    val pastSessionsExternalEnabled: Boolean get() = externalSessionListEnabled
    val pastSessionsExternalLink: String get() = externalSessionListLink ?: ""
    val passwordResetExternalEnabled: Boolean get() = externalPasswordResetEnabled
    val passwordResetExternalLink: String get() = externalPasswordResetLink ?: ""

    // Flags are ignored, and the whole object goes through Java serialization. If an element of
    // federationSystems is not Serializable, writeSerializable throws at this point.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(this)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InstanceData> {
        /**
         * The cast works only if the next item in the parcel is the single Serializable written by
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): InstanceData = parcel.readSerializable() as InstanceData

        /**
         * Gives an array of nulls of the requested size, which the Parcelable contract fills in
         * when reading arrays.
         */
        override fun newArray(size: Int): Array<InstanceData?> = arrayOfNulls(size)
    }
}
