/*
 * Renders one tariff as a list row: createView inflates the row and attaches a ViewBinder as its
 * tag, and render hands each tariff to that binder. The binder either shows the tariff description
 * as HTML in a WebView or builds one inflated label per price, with a formatted price, a type
 * title and translated timing text. Timing text arrives asynchronously from the localisation
 * service and is appended on the main thread. Those subscriptions live in the binder's
 * CompositeDisposable, which is cleared when the row detaches from the window.
 */
package com.nordanex.thor.screens.pricing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

import butterknife.BindView
import butterknife.ButterKnife

import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.payment.TariffScheme.Tariff
import com.nordanex.thor.model.schemes.payment.TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme
import com.nordanex.thor.util.extensions.fromHtml
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.view.ViewAttachDetachedEvent
import com.kokaba.poweradapter.item.ItemRenderer

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer

import javax.inject.Inject

class ConnectorTariffRenderer @Inject constructor(
    private val localisationService: LocalisationService,
    private val priceFormatter: CurrencyFormatter
) : ItemRenderer<Tariff> {

    inner class ViewBinder(itemView: View) {
        @BindView(pl.greenway.evcharge.R.id.tv_title)
        lateinit var titleText: TextView

        @BindView(R.id.tv_description)
        lateinit var descText: TextView

        @BindView(pl.greenway.evcharge.R.id.parent_view)
        lateinit var parentView: View

        @BindView(R.id.ll_breakdown)
        lateinit var priceBreakdownLayout: LinearLayout

        @BindView(R.id.wv_price)
        lateinit var webView: WebView

        /**
         * Holds the translation subscriptions from setPricingItemLabel; clearing it on detach
         * stops their callbacks from appending to labels.
         */
        val disposables = CompositeDisposable()

        private var item: Tariff? = null

        init {
            ButterKnife.bind(this, itemView)

            // Pending label translations are dropped once the row leaves the window
            RxView.attachEvents(parentView)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    if (event is ViewAttachDetachedEvent) {
                        disposables.clear()
                    }
                }

            // The WebView is configured once per row here, so every later loadData call in bind
            // reuses these clients and the mixed-content setting, under which a secure page may
            // still load some insecure resources.
            webView.webChromeClient = WebChromeClient()
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            webView.webViewClient = object : WebViewClient() {}
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }


        fun bind(item: Tariff) {
            this.item = item

            // Labels from an earlier bind on the same view are removed first; otherwise rendering
            // another tariff into this view would stack its labels under the old ones.
            priceBreakdownLayout.removeAllViews()

            titleText.text = item.title

            // With app descriptions enabled, the description goes to the WebView and the method
            // returns before the price loop, so the breakdown stays empty.
            if (item.showTariffAppDescriptions) {
                descText.visibilityFromBoolean(item.description != null)
                descText.visibility = View.GONE
                descText.text = item.description.orEmpty().fromHtml()
                webView.visibility = View.VISIBLE
                webView.loadData(item.description, "text/html; charset=utf-8", "UTF-8")
                return
            } else {
                webView.visibility = View.GONE
            }


            // One label is inflated per price of every time of every power, in that nesting order;
            // for example, two powers each with one time of three prices give six labels.
            item.powers.forEach { power ->
                power.times.forEach { time ->
                    time.prices.forEach { price ->
                        val layoutInflater = LayoutInflater.from(priceBreakdownLayout.context)
                        val priceLabelView = layoutInflater
                            .inflate(R.layout.list_item_label_price, priceBreakdownLayout, false)

                        setDescription(price, priceLabelView)

                        val priceTagText = priceLabelView.findViewById<TextView>(R.id.tv_price)
                        // The unit is appended directly after the formatted price with no space; a
                        // price with no type, or a type with no unit, shows the price alone.
                        priceTagText.text = priceFormatter.format(price.pricePerUnit) +
                                price.type?.unit.orEmpty()

                        // Only the part of the type title before any '[' is shown
                        val itemLabelText = priceLabelView.findViewById<TextView>(R.id.tv_item_label)
                        // For a title like "Energy [kWh]" this gives "Energy " with its trailing
                        // space; a title without '[' is kept whole, and a missing type or title
                        // sets null text.
                        itemLabelText.text = price.type?.title?.substringBefore('[')

                        priceBreakdownLayout.addView(priceLabelView)
                    }
                }
            }
        }

        /**
         * All three fields write to the same tv_description view of this label, each after the
         * ones already there.
         */
        private fun setDescription(
            price: ConnectorTariffPriceScheme,
            priceLabelView: View
        ) {
            // The three checks are independent, so a price can request zero to three texts; the
            // order they appear in depends on which translation pair completes first, not on the
            // order of these calls.
            if (price.validAfterChargingMinutes != null) {
                setPricingItemLabel(R.string.after, priceLabelView,
                    { "${price.validAfterChargingMinutes}" })
            }

            if (price.repeatingAtEveryChargingMinutes != null) {
                setPricingItemLabel(R.string.reoccuring_every, priceLabelView,
                    { "${price.repeatingAtEveryChargingMinutes}" })
            }

            if (price.chargingDurationLimit != null) {
                setPricingItemLabel(R.string.limited_to, priceLabelView,
                    { "${price.chargingDurationLimit}" })
            }
        }

        /**
         * prefixLabel is the whole inflated price label; the tv_description inside it is looked up
         * only when the text arrives, and suffixLabel is called only then.
         */
        private fun setPricingItemLabel(
            @StringRes res: Int,
            prefixLabel: View,
            suffixLabel: () -> String
        ) {
            // Text is added only if both translations succeed. For example, "after" and "min" with
            // 30 give "after 30 min"; a second label follows it as ", reoccurring every 15 min".
            disposables.add(Single.zip(
                localisationService.getTranslation(res),
                localisationService.getTranslation(R.string.minute),
                BiFunction<String, String, Pair<String, String>> { t1, t2 -> t1 to t2 })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Pair<String, String>> {
                    override fun accept(labels: Pair<String, String>) {
                        val descriptionText = prefixLabel.findViewById<TextView>(R.id.tv_description)
                        if (descriptionText.text.isNotEmpty()) descriptionText.append(", ")
                        descriptionText.append("${labels.first} ${suffixLabel()} ${labels.second}")
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(error: Throwable) {
                    }
                }))
        }
    }

    /**
     * The binder is created once per inflated view and stored in its tag; render casts the tag
     * back, so it works only on views made by this method.
     */
    override fun createView(parent: ViewGroup): View {
        val itemView = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        itemView.tag = ViewBinder(itemView)

        return itemView
    }

    override fun render(itemView: View, item: Tariff) {
        (itemView.tag as ViewBinder).bind(item)
    }

    @LayoutRes
    override fun layoutRes(): Int = R.layout.list_item_tariff_breakdown

}
