package com.nordanex.thor.data.formatters

import io.reactivex.Single

/** Formats distances, power and capacity with translated units. */
interface UnitFormatter {
    fun distanceToString(meters: Float?): Single<String>
    fun powerToString(power: Float?): Single<String>
    fun capacityToString(capacity: Float?): Single<String>
}
