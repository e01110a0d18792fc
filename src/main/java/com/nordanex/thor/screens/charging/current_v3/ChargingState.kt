/*
 * Holds the charging screen's display values and decides whether the battery status should appear.
 */
package com.nordanex.thor.screens.charging.current_v3

data class ChargingState(
    val batteryPercentage: String?,
    val chargingPowerPercentage: Float,
    val chargingPower: String,
    val addedRange: String,
    val energyConsumed: String,
    val vehicleAdded: Boolean,

) {
    fun showBatteryStatus(): Boolean {
        // The status shows only when a vehicle is added and the percentage is neither null nor
        // empty.
        return batteryPercentage.isNullOrEmpty().not() && vehicleAdded
    }

}
