/*
 * Vehicle data whose range and capacity scale the session energy limit in setEnergyLimit.
 */
package com.nordanex.thor.screens.charging.limits

data class VehicleProperties(
        val isVehicleSet:Boolean = false,
        val range: Int = 0,
        val capacity: Float = 100f
)
