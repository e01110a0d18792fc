/*
 * Snapshot of the start-charging screen with optional account status and error details.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.model.user.AccountStatus

data class StartChargingState(
        val state: StartChargingStateEnum,
        val accountStatus: AccountStatus? = null,
        val errorRes: Int?,
        val errorMessage: String?
)
