// Stand-in for the beGateway payment SDK (com.begateway.mobilepayments, not served here): receives a payment's result.
package com.begateway.mobilepayments;

import com.begateway.mobilepayments.model.PaymentResultResponse;

public interface OnPaymentResultListener {
    void onPaymentResult(PaymentResultResponse paymentResult);
}
