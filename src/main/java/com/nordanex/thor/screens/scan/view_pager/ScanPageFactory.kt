package com.nordanex.thor.screens.scan.view_pager

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.screens.scan.ScanController
import com.nordanex.thor.screens.scan.ScanType

/**
 * The scanner's two pages, camera then form. Each page hands its code to the listener, which is
 * the scan pager screen.
 */
class ScanPageFactory(
        private val scanType: ScanType,
        private val data: ScannerPagerData,
        private val scanResultListener: ScanResultListener
) : PageFactory {

    override val size: Int
        get() = 2

    override fun get(index: Int): Controller =
            ScanController.newInstance(index == 1, data).apply {
                targetController = scanResultListener as? Controller
            }

    override fun getTitleResourceId(index: Int): Int = if (index == 0) data.tabScanRes else data.tabFormRes
}
