package com.nordanex.thor.screens.scan

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * What a scanned or typed code is used for: an EVSE code to start charging, a coupon code, or a
 * connector id handed back to the screen that asked for it.
 */
@Parcelize
enum class ScanType : Parcelable {
    START_CHARGING,
    COUPON,
    RFID_CONNECTOR_ID
}
