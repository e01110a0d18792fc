package com.nordanex.thor.screens.coupon.list

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The mode the list was opened in, and the connector a coupon is picked for (PRE_CHARGING).
 */
@Parcelize
data class CouponListInitObject(val mode: CouponListController.Mode, val connectorId: Long?) : Parcelable
