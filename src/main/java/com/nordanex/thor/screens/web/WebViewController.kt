/*
 * Shows a web page described by an injected WebViewInitObject, with an optional toolbar for back
 * navigation. onViewBound enables JavaScript and DOM storage and registers the bridge as
 * "Android". It also routes PDF, tel and mailto links to other apps and turns downloads into
 * blob-fetch scripts. onAttach and onDetach set and clear the toolbar's back handler, and
 * newInstance stores the init object in the bundle.
 */
package com.nordanex.thor.screens.web

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import javax.inject.Inject
import timber.log.Timber

class WebViewController(bundle: Bundle) : BaseController(bundle) {

    /**
     * Both injected fields are lateinit, so they must be set before onViewBound and onAttach read
     * them, or access throws.
     */
    @Inject
    lateinit var initObject: WebViewInitObject
    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @BindView(R.id.web_view)
    lateinit var webView: WebView
    @BindView(pl.greenway.evcharge.R.id.toolbar)
    lateinit var toolbar: Toolbar

    override fun layoutRes() = R.layout.screen_web_view

    override fun onViewBound(view: View) {
        // One bridge instance is used both for the first registration and for re-adding after host
        // changes.
        val bridge = ThorJavascriptInterface(context)
        webView.webChromeClient = WebChromeClient()
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val urlString: String = request.url.toString()
                return if (urlString.endsWith(".pdf") || urlString.contains("\\.pdf\\?".toRegex())) {
                    startActivity(Intent(Intent.ACTION_VIEW, request.url))
                    true
                } else if (urlString.startsWith("tel:")) {
                    startActivity(Intent(Intent.ACTION_DIAL, request.url))
                    true

                } else if (urlString.startsWith("mailto:")) {
                    startActivity(Intent(Intent.ACTION_SENDTO, request.url))
                    true

                } else {
                    // A page of another host loads without the app's interface.
                    if (request.isForMainFrame) {
                        // Only main-frame navigations change the registration; subframe requests
                        // leave it as it is. Hosts are compared as strings, so a subdomain counts
                        // as a different host.
                        if (request.url.host == initObject.uri.host) view.addJavascriptInterface(bridge, "Android")
                        else view.removeJavascriptInterface("Android")
                    }
                    // Returning false lets the WebView load the URL itself.
                    false
                }
            }
        }
        webView.settings.javaScriptEnabled = true
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webView.settings.domStorageEnabled = true
        // Registering before the first loadUrl makes the bridge present for the initial page.
        webView.addJavascriptInterface(bridge, "Android")
        // Content disposition and length are ignored. A URL that is not a blob produces only a
        // console log, and a thrown exception is logged instead of crashing.
        webView.setDownloadListener { url: String, _: String, _, mimetype: String, _: Long ->
            try {
                webView.loadUrl(
                    ThorJavascriptInterface.getBase64StringFromBlobUrl(
                        url,
                        mimetype
                    )
                )
            } catch (e: Exception) {
                Timber.e("Failed to download $url")
            }
        }
        // The page loads only after every setting and client above is in place.
        webView.loadUrl(initObject.uri.toString())
        toolbar.visibilityFromBoolean(initObject.showToolbar)
    }

    override fun onAttach(view: View) {
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        initObject.title?.let { toolbar.title = it }
        // When both are non-null, the string title is set first and bindTranslate runs after it.
        initObject.titleIdRes?.let { bindTranslate(toolbar, it) }
    }

    override fun onDetach(view: View) {
        // Clearing the listener drops the lambda holding screenNavigator while detached.
        toolbar.setNavigationOnClickListener(null)
    }

    companion object {

        /**
         * newInstance stores the init object in the bundle under this key.
         */
        const val WEB_VIEW_INIT_OBJECT_KEY = "webViewInitObject"

        fun newInstance(initObject: WebViewInitObject) = WebViewController(Bundle().apply {
            putParcelable(WEB_VIEW_INIT_OBJECT_KEY, initObject)
        })
    }
}
