package com.nordanex.thor.screens.payment.payurussia

import android.os.Parcelable
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import kotlinx.android.parcel.Parcelize

/**
 * What the PayU Russia screen opens: the payment page for [prerequisites], or the 3-D Secure page
 * at [secureUrl].
 */
@Parcelize
data class PayuRussiaDataObject(val prerequisites: PaymentPrerequisites?, val secureUrl: String?) : Parcelable
