/*
 * Shows a payment page inside a WebView for this screen. The injected presenter puts
 * PayuRussiaData into the shared view model. subscriptions() reads each value from the view model
 * and loads either a page path built from the base URI or the secure 3D address. onViewBound must
 * set up the WebView before any value arrives. The result listener is stored as Conductor's
 * targetController.
 */
package com.nordanex.thor.screens.payment.payurussia

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import butterknife.BindView
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class PayuRussiaController(val bundle: Bundle) : BaseController(bundle) {

    companion object {

        const val PAYU_RUSSIA_DATA_OBJECT = "payu_russia_data_object"

        /**
         * The data object may be null and is stored in the bundle under PAYU_RUSSIA_DATA_OBJECT.
         * The two-argument constructor then links the listener.
         */
        fun newInstance(dataObject: PayuRussiaDataObject?, listener: PayuRussiaResultListener) =
                PayuRussiaController(Bundle().apply { putParcelable(PAYU_RUSSIA_DATA_OBJECT, dataObject) }, listener)

        const val URI_ENDING = "payuru/payuru.aspx"

        const val SECURE_3D_URI = "secure_3d_uri"
    }

    var passedAResult = false

    @Inject
    lateinit var presenter: PayuRussiaPresenter

    @Inject
    lateinit var viewModel: PayuRussiaViewModel

    @BindView(R.id.web_view)
    lateinit var webView: WebView

    /**
     * The listener must also be a Controller subclass, otherwise this cast throws
     * ClassCastException.
     */
    constructor(bundle: Bundle, listener: PayuRussiaResultListener) : this(bundle) {
        targetController = listener as Controller
    }

    override fun layoutRes() = R.layout.screen_payurussia

    override fun onViewBound(view: View) {
        super.onViewBound(view)

        webView.webChromeClient = WebChromeClient()
        webView.settings.javaScriptEnabled = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.domStorageEnabled = true
        webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null)
        // The custom client is handed this controller instance, and it replaces any default
        // page-loading behaviour.
        webView.webViewClient = PayuRussiaWebViewClient(this)
    }

    override fun subscriptions(view: View): Array<Disposable> {
        return arrayOf(
                viewModel.dataObject().subscribe {

                    // prereq takes priority over secure3d. If both are null, nothing is loaded.
                    if (it.prereq != null) {
                        // initial prerequisite loading
                        val baseUri = context.getString(R.string.base_uri)
                        // the last 12 characters of the base URI are replaced by the PayU page path
                        val builder = Uri.parse(baseUri.substring(0, baseUri.length - 12) + URI_ENDING).buildUpon()

                        webView.loadUrl(builder.build().toString())
                    } else if (it.secure3d != null) {
                        // secure 3d url loading
                        webView.loadUrl(it.secure3d)
                    }
                }
        )
    }
}
