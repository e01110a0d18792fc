package com.nordanex.thor.util.payment

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

/**
 * Base of the payment processors: each reports the outcome of a payment on paymentSuccessRelay.
 */
abstract class PaymentProcessorService {
    val paymentSuccessRelay: Relay<PaymentResult> = PublishRelay.create()
}
