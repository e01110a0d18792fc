/*
 * Shows the checkout page in a WebView and watches its navigations. A URL starting with the return
 * or cancel address ends the activity with the matching result code, and other URLs load normally.
 * A main-frame load error ends it with the error's description, and a blank checkout address ends
 * it as a failed payment before any page loads. Every ending goes through finishWith, which the
 * finished flag lets run only once, so the first outcome wins.
 */
package com.nordanex.thor.screens.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.nordanex.thor.screens.charging.start.PaymentState
import eu.nets.mia.data.MiAError
import eu.nets.mia.data.MiAPaymentInfo
import eu.nets.mia.data.MiAResult
import eu.nets.mia.data.MiAResultCode

/**
 * Runs a Nets checkout (MiA) for the [PaymentState] under [INIT_OBJ_KEY]: loads its checkout page
 * and answers RESULT_OK with a [MiAResult] under [BUNDLE_COMPLETE_RESULT]. The checkout ends by
 * going to [RETURN_URL] (completed) or [CANCEL_URL] (cancelled); back also cancels.
 */
class WrapperActivity : AppCompatActivity() {

    companion object {
        const val INIT_OBJ_KEY = "WRAPPER_ACTIVITY_INIT_OBJ_KEY"
        const val BUNDLE_COMPLETE_RESULT = "BUNDLE_COMPLETE_RESULT"
        const val RETURN_URL = "miasdk://payment/return"
        const val CANCEL_URL = "miasdk://payment/cancel"
    }

    /**
     * Set by the first finishWith, so a later URL, error or back press cannot replace the result
     * already set.
     */
    private var finished = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val paymentState: PaymentState? = intent.getParcelableExtra(INIT_OBJ_KEY)
        val paymentInfo = MiAPaymentInfo(paymentState?.paymentId ?: "", paymentState?.webPaymentUri ?: "", RETURN_URL, CANCEL_URL)
        // With no usable checkout address the page is never loaded, and the caller gets a failed
        // payment.
        if (paymentInfo.checkoutUrl.isBlank()) {
            finishWith(MiAResultCode.RESULT_PAYMENT_FAILED)
            return
        }
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            // Both overloads go to onUrl, the request form on newer platforms and the string form
            // on older ones, so the return and cancel addresses are caught on either.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                onUrl(paymentInfo, request.url.toString())

            @Suppress("OverridingDeprecatedMember")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = onUrl(paymentInfo, url)

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Only main-frame failures end the checkout; a failed image or script inside the
                // page is ignored.
                if (request.isForMainFrame) finishWith(MiAResult(MiAError(error.description?.toString())))
            }
        }
        setContentView(webView)
        webView.loadUrl(paymentInfo.checkoutUrl)
    }

    private fun onUrl(paymentInfo: MiAPaymentInfo, url: String): Boolean = when {
        // Prefix matching also catches the return or cancel address followed by a query string.
        // Returning true stops the WebView from trying to load the custom scheme itself.
        url.startsWith(paymentInfo.returnUrl!!) -> finishWith(MiAResultCode.RESULT_PAYMENT_COMPLETED).let { true }
        url.startsWith(paymentInfo.cancelUrl!!) -> finishWith(MiAResultCode.RESULT_PAYMENT_CANCELLED).let { true }
        else -> false
    }

    override fun onBackPressed() {
        // Back never navigates inside the page; it cancels the checkout.
        finishWith(MiAResultCode.RESULT_PAYMENT_CANCELLED)
    }

    private fun finishWith(resultCode: MiAResultCode) = finishWith(MiAResult(resultCode))

    private fun finishWith(result: MiAResult) {
        if (finished) return
        finished = true
        // RESULT_OK is used for every outcome; the caller tells them apart by the MiAResult under
        // BUNDLE_COMPLETE_RESULT.
        setResult(Activity.RESULT_OK, Intent().putExtra(BUNDLE_COMPLETE_RESULT, result))
        finish()
    }
}
