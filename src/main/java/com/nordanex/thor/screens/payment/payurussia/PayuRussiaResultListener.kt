package com.nordanex.thor.screens.payment.payurussia

/**
 * Receives what the PayU Russia page reports. Implemented by the controller that opened the page,
 * which is its target controller.
 */
interface PayuRussiaResultListener {
    fun onPayuRussiaResult(token: String, cardMask: String, cardScheme: String)
    fun onPayuRussiaSecure3dResult(isAuthorized: Boolean, preauthorizationId: String, preauthorizationProviderId: String, resultMessage: String)
}
