package com.nordanex.thor.screens.scan

import android.os.Bundle
import com.nordanex.thor.base.BaseController

/**
 * A screen that opens the scanner for a value and gets it back as the scanner's target controller.
 */
abstract class ScanCallback : BaseController {

    constructor() : super()

    constructor(bundle: Bundle?) : super(bundle)

    abstract fun onValueScanned(value: String)
}
