/*
 * Holds one snapshot of the charging-limits screen: which limit kinds are enabled, which the user
 * selected, and their values. The defaults leave everything off or unset, and timeLimit is
 * computed at construction as now plus three hours.
 */
package com.nordanex.thor.screens.charging.limits

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.ZonedDateTime.now

data class ChargingLimitsState(
      val sessionSocEnabled: Boolean = false
    , val sessionTimeEnabled: Boolean = false
    , val sessionEnergyEnabled: Boolean = false
    , val socSelected: Boolean = false
    , val timeSelected: Boolean = false
    , val sessionEnergySelected: Boolean = false
    , val sessionEnergyLimit: Float? = null
    , val socLimit: Float? = null
    , val timeLimit: ZonedDateTime = now().plusHours(3)
    , val addedRangeValue: Float? = null
    , val capacityLimitValue: Float? = null
    , val timeLimitString: String = ""
)
