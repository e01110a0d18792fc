package com.nordanex.thor.screens.charging.current_v3

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsController
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsController
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsController

/**
 * Pages of the current-charging screen: timings, location and, when the instance enables limits,
 * limits. Every title id is known even when the limits page is left out, because the screen asks
 * for three titles.
 */
class CurrentChargingV3PageFactory(private val areLimitsEnabled: Boolean) : PageFactory {

    private val titles = listOf(
            R.string.current_charging_tab_timings,
            R.string.current_charging_tab_location,
            R.string.current_charging_tab_limits)

    override val size: Int
        get() = if (areLimitsEnabled) 3 else 2

    override fun get(position: Int): Controller = when (position) {
        0 -> CurrentChargingTimingsController.newInstance()
        1 -> LocationDetailsController.newInstance()
        else -> CurrentChargingV3LimitsController.newInstance()
    }

    override fun getTitleResourceId(position: Int): Int = titles[position]
}
