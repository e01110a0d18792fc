package com.nordanex.thor.screens.charging.current_v3.timings

/**
 * What the charging gauge shows: the waiting animation until the first power reading, the simple or
 * advanced gauge (switchable by the user), or the roaming view.
 */
enum class CurrentChargingViewMode {
    WAITING_FOR_DATA,
    SIMPLE,
    ADVANCED,
    ROAMING
}
