package com.nordanex.thor.screens.scan

import io.reactivex.Single
import javax.inject.Inject

/**
 * For scans whose value only goes back to the screen that asked for it; the scan pager then does
 * not run an action.
 */
class ScanNullAction @Inject constructor() : ScanController.ScanResultAction {
    override fun onResult(value: String): Single<Boolean> = Single.just(true)
}
