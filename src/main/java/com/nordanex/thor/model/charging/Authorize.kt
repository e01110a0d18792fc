/*
 * Pairs JSON-shaped classes with the models they turn into. Each Scheme class carries the JSON key
 * mapping and implements SchemeConverter; its toModel copies fields in constructor order into
 * UserData, Term or Consent. DefaultVehicle and VehicleVersion have no toModel and stay in their
 * JSON form. VehicleVersion also picks a charging-power limit for a given charging type.
 */
package com.nordanex.thor.model.charging

import com.nordanex.thor.model.ChargingTypeEnum
import com.nordanex.thor.model.consent.Consent
import com.nordanex.thor.model.consent.Term
import com.nordanex.thor.model.schemes.SchemeConverter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The signed-in user's account data: settings, default vehicle and the consents still to accept. */
@JsonClass(generateAdapter = true)
data class Authorize(
    @Json(name = "UserData")
    val userData: UserDataScheme,
    @Json(name = "DefaultVehicle")
    val defaultVehicle: DefaultVehicle?,
    @Json(name = "TermsAndConditions")
    val termsAndConditions: List<TermScheme>,
    @Json(name = "GdprConsentVersions")
    val gdprConsentVersions: List<ConsentScheme>
) {
    @JsonClass(generateAdapter = true)
    data class UserDataScheme(
        @Json(name = "AllowAddingPaymentCards")
        val allowAddingPaymentCards: Boolean,
        @Json(name = "PaymentCardsDashboardSegmentEnabled")
        val paymentCardsDashboardSegmentEnabled: Boolean
    ) : SchemeConverter<UserData> {
        /**
         * The two flags are passed by position, so reordering UserData's parameters would swap
         * them without any error.
         */
        override fun toModel() = UserData(allowAddingPaymentCards, paymentCardsDashboardSegmentEnabled)
    }

    /**
     * UserData carries the same two flags as UserDataScheme but has no JSON mapping.
     */
    data class UserData(val allowAddingPaymentCards: Boolean, val paymentCardsDashboardSegmentEnabled: Boolean)

    @JsonClass(generateAdapter = true)
    data class DefaultVehicle(
        @Json(name = "Name")
        val name: String,
        @Json(name = "Version")
        val version: VehicleVersion?
    )

    /** A vehicle model version: range in km, battery capacity in kWh, charging power limits in kW. */
    @JsonClass(generateAdapter = true)
    data class VehicleVersion(
        @Json(name = "MaximumRange")
        val maximumRange: Int,
        @Json(name = "BatteryCapacity")
        val batteryCapacity: Float,
        @Json(name = "MaxAcChargingPower")
        val maxAcChargingPower: Float?,
        @Json(name = "MaxDcChargingPower")
        val maxDcChargingPower: Float?
    ) {
        /** The vehicle's power limit for this kind of charging, null when not known. */
        fun getMaxChargingPower(chargingType: ChargingTypeEnum?): Float? = when (chargingType) {
            ChargingTypeEnum.AC -> maxAcChargingPower
            ChargingTypeEnum.DC -> maxDcChargingPower
            // A null charging type gives null without consulting either limit. For example, DC
            // with maxDcChargingPower 50.0 gives 50.0, and AC with maxAcChargingPower null gives
            // null.
            null -> null
        }
    }

    @JsonClass(generateAdapter = true)
    data class TermScheme(
        @Json(name = "Id")
        val id: Long,
        @Json(name = "Title")
        val title: String?,
        @Json(name = "Content")
        val content: String
    ) : SchemeConverter<Term> {
        /**
         * A null title passes through to Term unchanged; content is always present.
         */
        override fun toModel() = Term(id, title, content)
    }

    @JsonClass(generateAdapter = true)
    data class ConsentScheme(
        @Json(name = "Id")
        val id: Long,
        @Json(name = "Version")
        val version: String?,
        @Json(name = "Content")
        val content: String
    ) : SchemeConverter<Consent> {
        /**
         * A null version passes through to Consent unchanged.
         */
        override fun toModel() = Consent(id, version, content)
    }
}
