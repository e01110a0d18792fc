package com.nordanex.thor.screens.payment.payurussia

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import org.json.JSONObject

/**
 * Hands the payment data to the PayU Russia page and passes its result back to the target
 * controller of [controller].
 *
 * The page reports by navigating to a URL whose query holds the result: `token`, `cardMask` and
 * `cardScheme` after the card form, or `isAuthorized`, `preauthorizationId`,
 * `preauthorizationProviderId` and `resultMessage` after 3-D Secure. Such a URL is not loaded.
 */
class PayuRussiaWebViewClient(private val controller: PayuRussiaController) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        val data = controller.viewModel.dataObject().blockingFirst()
        val prereq = data.prereq ?: return
        if (url?.contains(PayuRussiaController.URI_ENDING) != true) return
        val json = JSONObject()
            .put("amount", prereq.amount)
            .put("currency", data.currency)
            .put("language", data.language)
            .put("isProduction", prereq.isProduction)
            .put("firstName", prereq.firstName)
            .put("lastName", prereq.lastName)
            .put("email", prereq.email)
            .put("phone", prereq.phone)
        view.evaluateJavascript("init($json)", null)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        handleResult(request.url)

    @Suppress("OverridingDeprecatedMember")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = handleResult(Uri.parse(url))

    private fun handleResult(uri: Uri): Boolean {
        val listener = controller.targetController as? PayuRussiaResultListener ?: return false
        val token = uri.getQueryParameter("token")
        val preauthorizationId = uri.getQueryParameter("preauthorizationId")
        if (token == null && preauthorizationId == null) return false
        // The page may redirect more than once; only the first result is reported.
        if (!controller.passedAResult) {
            controller.passedAResult = true
            if (token != null) {
                listener.onPayuRussiaResult(token, uri.getQueryParameter("cardMask") ?: "", uri.getQueryParameter("cardScheme") ?: "")
            } else {
                listener.onPayuRussiaSecure3dResult(
                    uri.getQueryParameter("isAuthorized")?.toBoolean() ?: false,
                    preauthorizationId!!,
                    uri.getQueryParameter("preauthorizationProviderId") ?: "",
                    uri.getQueryParameter("resultMessage") ?: ""
                )
            }
        }
        return true
    }
}
