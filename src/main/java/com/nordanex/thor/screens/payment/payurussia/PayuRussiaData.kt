package com.nordanex.thor.screens.payment.payurussia

import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites

/**
 * The page data for one language: the payment page when [prereq] is set, otherwise the 3-D Secure
 * page [secure3d].
 */
data class PayuRussiaData(val prereq: PaymentPrerequisites?, val currency: String, val language: String, val secure3d: String?)
