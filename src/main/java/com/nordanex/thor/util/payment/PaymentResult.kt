/*
 * Carries the value that payment processors push on paymentSuccessRelay. orderId may be null.
 */
package com.nordanex.thor.util.payment

data class PaymentResult(val success: Boolean, val orderId: String?)
