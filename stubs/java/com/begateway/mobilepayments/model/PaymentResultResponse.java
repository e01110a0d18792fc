// Stand-in for the beGateway payment SDK (com.begateway.mobilepayments.model, not served here): a payment's result.
package com.begateway.mobilepayments.model;

/** The result of a beGateway payment; the app reads none of its fields. */
public class PaymentResultResponse {
}
