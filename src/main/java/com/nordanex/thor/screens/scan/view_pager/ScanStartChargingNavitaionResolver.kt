package com.nordanex.thor.screens.scan.view_pager

import com.nordanex.thor.screens.login.NavigationResolver
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.ui.ScreenNavigator
import kotlinx.android.parcel.Parcelize

/**
 * After signing in, replaces the login screen with the scanner for starting charging.
 */
@Parcelize
class ScanStartChargingNavitaionResolver(private val data: ScannerPagerData) : NavigationResolver {

    override fun goToController(screenNavigator: ScreenNavigator) {
        screenNavigator.pop()
        screenNavigator.goToScanPager(ScanType.START_CHARGING, data, null)
    }
}
