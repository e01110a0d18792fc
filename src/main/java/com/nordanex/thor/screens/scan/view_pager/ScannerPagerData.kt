package com.nordanex.thor.screens.scan.view_pager

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.android.parcel.Parcelize

/**
 * Texts of the scanner: the camera and form tab titles, the form's button and the code hint.
 */
@Parcelize
data class ScannerPagerData(
        @StringRes val tabScanRes: Int,
        @StringRes val tabFormRes: Int,
        @StringRes val buttonRes: Int,
        @StringRes val hintRes: Int
) : Parcelable
