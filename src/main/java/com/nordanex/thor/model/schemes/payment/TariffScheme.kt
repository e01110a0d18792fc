package com.nordanex.thor.model.schemes.payment

import com.kokaba.poweradapter.item.RecyclerItem
import com.squareup.moshi.JsonClass

/** The tariffs of a connector, as the pricing breakdown shows them. */
class TariffScheme {

    /** One tariff; each power band has time slots, each slot its price components. */
    @JsonClass(generateAdapter = true)
    data class Tariff(
        val complexity: Int,
        val description: String? = null,
        val tariffId: Long,
        val limitedWithPower: Boolean,
        val powers: List<Power> = emptyList(),
        val tariffSummary: String?,
        val title: String,
        val showTariffAppDescriptions: Boolean = false
    ) : RecyclerItem {

        override fun getId(): Long = tariffId

        override fun renderKey(): String = RENDER_KEY

        @JsonClass(generateAdapter = true)
        data class Power(val times: List<Time>) {

            @JsonClass(generateAdapter = true)
            data class Time(val prices: List<ConnectorTariffPriceScheme>) {

                /** A price component; minutes say from when, how often and how long it applies. */
                @JsonClass(generateAdapter = true)
                data class ConnectorTariffPriceScheme(
                    val pricePerUnit: Double?,
                    val type: TariffPriceTypeScheme?,
                    val validAfterChargingMinutes: Int?,
                    val repeatingAtEveryChargingMinutes: Int?,
                    val chargingDurationLimit: Int?
                )
            }
        }

        companion object {
            const val RENDER_KEY = "Tariff"
        }
    }
}
