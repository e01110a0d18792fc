// Stand-in for the EVO payments SDK (com.evopayments.sdk, not served here): the payment screen, which here never takes a payment.
package com.evopayments.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Started for a result with the merchant, the payment page, the session token and the tracking id.
 * No payment can be made here, so it finishes at once with RESULT_NOT_PAID (a failure code: the
 * caller reads 1 as paid and 2 to 5 as not paid).
 */
public class EvoPaymentActivity extends Activity {
    public static final int RESULT_NOT_PAID = 2;

    static final String EXTRA_MERCHANT_ID = "merchantId";
    static final String EXTRA_URL = "url";
    static final String EXTRA_SESSION_TOKEN = "sessionToken";
    static final String EXTRA_TRACKING_ID = "trackingId";
    static final String EXTRA_TIMEOUT = "timeout";

    public static Intent createIntent(Context context, String merchantId, String url, String sessionToken,
                                      String trackingId, long timeoutMillis) {
        return new Intent(context, EvoPaymentActivity.class)
                .putExtra(EXTRA_MERCHANT_ID, merchantId)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_SESSION_TOKEN, sessionToken)
                .putExtra(EXTRA_TRACKING_ID, trackingId)
                .putExtra(EXTRA_TIMEOUT, timeoutMillis);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_NOT_PAID);
        finish();
    }
}
