/*
 * Describes a connector row of a location, read straight from the backend's JSON and drawn by the
 * list under RENDER_KEY. Nullable fields may be absent from the JSON. The non-null ones, including
 * the nested ConnectorType object, must be present or decoding fails.
 */
package com.nordanex.thor.model.recycler_items

import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.model.ChargingTypeEnum
import com.nordanex.thor.model.enums.ConnectorStatus
import com.nordanex.thor.model.enums.TariffComplexityEnum
import com.nordanex.thor.model.schemes.LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/** A connector row of a location: its plug, state, power (kW) and pricing. */
@JsonClass(generateAdapter = true)
data class ConnectorRecyclerItem(
    @Json(name = "Id")
    val connectorId: Long,
    @Json(name = "Evse")
    val evseId: String?,
    @Json(name = "ChargePointId")
    val chargePointId: Long?,
    @Json(name = "ChargePointFriendlyCode")
    val chargePointFriendlyCode: String?,
    @Json(name = "ConnectorFriendlyCode")
    val connectorFriendlyCode: String?,
    @Json(name = "ConnectorType")
    val connectorType: ConnectorType,
    @Json(name = "Status")
    val status: ConnectorStatus,
    @Json(name = "IsPlugAndCharge")
    val isPlugAndCharge: Boolean,
    @Json(name = "MaxPower")
    val maxPower: Float?,
    @Json(name = "IsRemoteStartSupported")
    val isRemoteStartSupported: Boolean,
    @Json(name = "IsBookingEnabled")
    val isBookingEnabled: Boolean,
    @Json(name = "IsPayable")
    val isPayable: Boolean,
    @Json(name = "Tariffs")
    val tariffs: List<ConnectorTariffScheme>?,
    @Json(name = "TariffComplexity")
    val tariffComplexity: TariffComplexityEnum,
    @Json(name = "PlannedDepartureValue")
    val plannedDepartureValue: ZonedDateTime?
) : RecyclerItem {

    /**
     * The list's row id is the backend connector Id, so two rows for the same connector share one
     * id.
     */
    override fun getId(): Long = connectorId

    override fun renderKey(): String = RENDER_KEY

    /**
     * The connector's plug: Id and PlugName are required, and chargingType may be null.
     */
    @JsonClass(generateAdapter = true)
    data class ConnectorType(
        @Json(name = "Id")
        val id: Long,
        @Json(name = "PlugName")
        val plugName: String,
        @Json(name = "ChargingType")
        val chargingType: ChargingTypeEnum?
    )

    companion object {
        /**
         * Rows are matched to their renderer by this key, so it must differ from the keys of the
         * other RecyclerItem types.
         */
        const val RENDER_KEY = "ConnectorRecyclerItem"
    }
}
