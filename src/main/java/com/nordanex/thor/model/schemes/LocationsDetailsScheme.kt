/*
 * Describes one charging location as Moshi reads it: fields map by their capitalised JSON names,
 * and working times arrive as a list of from/to objects that workingTimesToday turns into pairs.
 * The nested classes form the tariff chain ConnectorTariffScheme, powers, times, prices, each
 * holding a list of the next. ChargePointScheme and EvseScheme carry no data and only group that
 * chain.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.nordanex.thor.model.schemes.payment.TariffPriceTypeScheme
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalTime

/** One charging location's details as the backend sends them. */
@JsonClass(generateAdapter = true)
data class LocationsDetailsScheme(
    @Json(name = "Id")
    val id: Long,
    @Json(name = "Name")
    val name: String,
    @Json(name = "Address")
    val address: Address,
    @Json(name = "Owner")
    val owner: String?,
    @Json(name = "OwnerImage")
    val ownerImage: String?,
    @Json(name = "WorkingTimesToday")
    val workingTimes: List<WorkingTimeScheme>,
    @Json(name = "IsOpen247")
    val isOpen247: Boolean,
    @Json(name = "Access")
    val access: Access,
    @Json(name = "IsFavourite")
    val isFavourite: Boolean
) {
    /** Today's opening periods as (from, to) pairs. */
    val workingTimesToday: List<Pair<LocalTime, LocalTime>>
        get() = workingTimes.map { it.from to it.to }

    /**
     * The From and To values come through whichever LocalTime adapter the Moshi instance supplies,
     * and both must be non-null.
     */
    @JsonClass(generateAdapter = true)
    data class WorkingTimeScheme(
        @Json(name = "From")
        val from: LocalTime,
        @Json(name = "To")
        val to: LocalTime
    )

    /**
     * Has no members; it exists so the tariff classes below sit under the path
     * ChargePointScheme.EvseScheme, which also sets their adapter names.
     */
    class ChargePointScheme {
        class EvseScheme {
            /** A connector's tariff; only the first power and time slot are shown inline. */
            @JsonClass(generateAdapter = true)
            data class ConnectorTariffScheme(
                @Json(name = "ShowTariffAppDescription")
                val showTariffAppDescription: Boolean,
                @Json(name = "ShortDescription")
                val shortDescription: String?,
                @Json(name = "Powers")
                val powers: List<ConnectorPowerScheme>
            ) {
                @JsonClass(generateAdapter = true)
                data class ConnectorPowerScheme(
                    @Json(name = "Times")
                    val times: List<ConnectorTariffTimeScheme>
                ) {
                    @JsonClass(generateAdapter = true)
                    data class ConnectorTariffTimeScheme(
                        @Json(name = "Prices")
                        val prices: List<ConnectorTariffPriceScheme>
                    ) {
                        /**
                         * Both fields are nullable, so a price entry with neither PricePerUnit nor
                         * Type still builds; readers must handle a null price and a null type.
                         */
                        @JsonClass(generateAdapter = true)
                        data class ConnectorTariffPriceScheme(
                            @Json(name = "PricePerUnit")
                            val pricePerUnit: Double?,
                            @Json(name = "Type")
                            val type: TariffPriceTypeScheme?
                        )
                    }
                }
            }
        }
    }
}
