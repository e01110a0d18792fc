/*
 * Holds the four callbacks that the limits layout calls for its switch toggles and its edit-time
 * click.
 */
package com.nordanex.thor.screens.charging.limits

import android.view.View

data class ChargingLimitsListeners(
        val energyLimitsSwitchListener: (Boolean) -> Unit,
        val eightyPercentLimitsSwitchListener: (Boolean) -> Unit,
        val timeLimitsSwitchListener: (Boolean) -> Unit,
        val editTimeLimitsOnClickListener: (View) -> Unit
)
