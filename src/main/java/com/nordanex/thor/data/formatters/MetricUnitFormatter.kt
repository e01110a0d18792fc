/*
 * Turns metric distance, power and battery capacity into display strings. Each number is followed
 * by a unit label fetched as a translation, so every result arrives as a Single. A null input
 * yields an empty string at once, without asking for a translation.
 */
package com.nordanex.thor.data.formatters

import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import io.reactivex.Single

class MetricUnitFormatter(private val localisationService: LocalisationService) : UnitFormatter {
    override fun distanceToString(meters: Float?): Single<String> {
        if (meters == null) return Single.just("")

        // Below 1000 the meters are truncated, so 999.9 shows as 999 with the meters label. From
        // 1000 on it switches to kilometres with one decimal, so 1530 gives 1.5 with the km label.
        return if (meters < 1000) {
            localisationService.getTranslation(R.string.m_unit)
                .map { "${meters.toInt()} $it" }
        } else {
            localisationService.getTranslation(R.string.km_unit)
                .map { "%.1f $it".format(meters / 1000f) }
        }
    }

    override fun powerToString(power: Float?): Single<String> =
        when {
            power == null -> Single.just("")
            power == 0f -> {
                localisationService.getTranslation(R.string.kw_unit)
                    .map { "%.1f $it".format(0f) }
            }
            // Below 100 one decimal is shown, so 7.26 gives "7.3". From 100 on the value is
            // truncated, so 150.9 gives "150".
            power < 100 -> {
                localisationService.getTranslation(R.string.kw_unit)
                    .map { "%.1f $it".format(power) }
            }
            else -> {
                localisationService.getTranslation(R.string.kw_unit)
                    .map { "${power.toInt()} $it" }
            }
        }

    override fun capacityToString(capacity: Float?): Single<String> {
        if (capacity == null) return Single.just("")
        return localisationService.getTranslation(R.string.kwh_unit)
            .map { "%.1f $it".format(capacity) }
    }
}
