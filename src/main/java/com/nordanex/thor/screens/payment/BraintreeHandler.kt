/*
 * Fills a 3-D Secure request from the payment state and wraps it, with the client token, in a
 * drop-in request. Whether verification is requested follows requireSecurityCheckup.
 */
package com.nordanex.thor.screens.payment

import com.braintreepayments.api.dropin.DropInRequest
import com.braintreepayments.api.models.ThreeDSecurePostalAddress
import com.braintreepayments.api.models.ThreeDSecureRequest
import com.nordanex.thor.screens.charging.start.PaymentState
import java.util.Locale
import javax.inject.Inject

/**
 * Builds the Braintree drop-in request for a payment: the client token, the amount and, for 3-D
 * Secure, the payer's billing details.
 */
class BraintreeHandler @Inject constructor() {

    fun getBraintreeRequest(paymentState: PaymentState): DropInRequest {
        // Locale.US fixes the decimal point whatever the device locale, and %.2f rounds to two
        // places: 12.5 becomes "12.50" and 9.999 becomes "10.00".
        val amount = String.format(Locale.US, "%.2f", paymentState.amount)
        // Street and house number are joined by a space and trimmed, so "Main St" with an empty
        // number gives "Main St" without a trailing space.
        val billingAddress = ThreeDSecurePostalAddress()
            .givenName(paymentState.name)
            .surname(paymentState.surname)
            .phoneNumber(paymentState.phone)
            .streetAddress("${paymentState.street} ${paymentState.houseNumber}".trim())
            .locality(paymentState.city)
            .postalCode(paymentState.postNumber)
            .countryCodeAlpha2(paymentState.countryCode)
        val threeDSecureRequest = ThreeDSecureRequest()
            .amount(amount)
            .email(paymentState.email)
            .billingAddress(billingAddress)
        return DropInRequest()
            .clientToken(paymentState.token)
            .requestThreeDSecureVerification(paymentState.requireSecurityCheckup)
            .threeDSecureRequest(threeDSecureRequest)
    }
}
