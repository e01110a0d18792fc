package com.nordanex.thor.model.charging

import com.nordanex.thor.model.ChargingTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/** A charging session in progress; power in kW, energy in kWh, state of charge in percent. */
@JsonClass(generateAdapter = true)
data class CurrentChargingSession(
    @Json(name = "SessionId")
    val sessionId: Long?,
    @Json(name = "Evse")
    val evse: String?,
    @Json(name = "ConnectorId")
    val connectorId: Long?,
    @Json(name = "ChargePointId")
    val chargePointId: Long?,
    @Json(name = "LocationId")
    val locationId: Long,
    @Json(name = "Roaming")
    val roaming: Boolean?,
    @Json(name = "RoamingPlatformId")
    val roamingPlatformId: Long?,
    @Json(name = "ChargingFrom")
    val chargingFrom: ZonedDateTime?,
    @Json(name = "DepartureTime")
    val departureTime: ZonedDateTime?,
    @Json(name = "EnergyConsumed")
    val energyConsumed: Float?,
    @Json(name = "MaxPower")
    val maxPower: Float,
    @Json(name = "ChargingType")
    val chargingType: ChargingTypeEnum?,
    @Json(name = "Power")
    val power: Float?,
    @Json(name = "StateOfCharge")
    val stateOfCharge: Float?,
    @Json(name = "ConnectorStatusId")
    val connectorStatusId: Int?
) {
    /** Whether the session runs on a roaming platform; ifUnknown when the backend does not say. */
    fun isRoaming(ifUnknown: Boolean): Boolean = roaming ?: ifUnknown
}
