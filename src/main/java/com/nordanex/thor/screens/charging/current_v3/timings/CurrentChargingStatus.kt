/*
 * Lists the states a current charge can be in, including which side paused it.
 */
package com.nordanex.thor.screens.charging.current_v3.timings

enum class CurrentChargingStatus {
    NORMAL,
    PAUSED_BY_CHARGER,
    PAUSED_BY_VEHICLE,
    FAULT
}
