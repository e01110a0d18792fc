package com.nordanex.thor.screens.location

import android.view.View
import android.widget.TextView
import com.jakewharton.rxbinding2.view.ViewAttachAttachedEvent
import com.jakewharton.rxbinding2.view.ViewAttachEvent
import com.nordanex.thor.R
import com.nordanex.thor.model.recycler_items.ConnectorRecyclerItem
import io.reactivex.functions.Consumer

/*
 * Translation callbacks and listeners of a connector row (ConnectorRenderer.ViewBinder). Each
 * translation callback receives the translated text, again whenever the language changes.
 */

class PlugAndChargeTranslation(private val binder: ConnectorRenderer.ViewBinder) : (String) -> Unit {
    override fun invoke(text: String) {
        binder.chargeBtn.text = text
    }
}

class ChargeTranslation(private val binder: ConnectorRenderer.ViewBinder) : (String) -> Unit {
    override fun invoke(text: String) {
        binder.chargeBtn.text = text
    }
}

class StatusTranslation(private val binder: ConnectorRenderer.ViewBinder) : (String) -> Unit {
    override fun invoke(text: String) {
        binder.statusText.text = text
    }
}

class FreeTranslation(private val binder: ConnectorRenderer.ViewBinder) : (String) -> Unit {
    override fun invoke(text: String) {
        binder.paymentText.text = text
    }
}

/**
 * The text is a format with one %s for the charge point's code.
 */
class ChargePointIdTranslation(private val binder: ConnectorRenderer.ViewBinder,
                               private val item: ConnectorRecyclerItem) : (String) -> Unit {
    override fun invoke(text: String) {
        binder.chargePointFriendlyCodeText.text = String.format(text, item.chargePointFriendlyCode)
    }
}

/**
 * The text is a format with one %s for the connector's code.
 */
class ConnectorIdTranslation(private val binder: ConnectorRenderer.ViewBinder,
                             private val item: ConnectorRecyclerItem) : (String) -> Unit {
    override fun invoke(text: String) {
        binder.connectorFriendlyCodeText.text = String.format(text, item.connectorFriendlyCode)
    }
}

/**
 * Appends the translated unit ("access", "reservation") to a tariff chip's price.
 */
class TariffTextTranslation(private val layout: View) : (String) -> Unit {
    override fun invoke(text: String) {
        val tariffText = layout.findViewById<TextView>(R.id.tv_tariff)
        tariffText.text = tariffText.text.toString().substringBefore('/') + "/" + text
    }
}

class ChargeClickListener(private val binder: ConnectorRenderer.ViewBinder,
                          private val presenter: LocationPresenter) : View.OnClickListener {
    override fun onClick(view: View) {
        binder.item?.let { presenter.onChargeClicked(it) }
    }
}

class PricingClickListener(private val binder: ConnectorRenderer.ViewBinder,
                           private val presenter: LocationPresenter) : View.OnClickListener {
    override fun onClick(view: View) {
        binder.item?.let { presenter.onPricingClicked(it) }
    }
}

class BookClickListener(private val binder: ConnectorRenderer.ViewBinder,
                        private val presenter: LocationPresenter) : View.OnClickListener {
    override fun onClick(view: View) {
        binder.item?.let { presenter.onBookClicked(it) }
    }
}

/**
 * The row itself is not clickable, only its buttons: while attached, taps on the row are taken
 * and ignored. On detach the row's subscriptions are dropped.
 */
class RootClickIgnorer(private val binder: ConnectorRenderer.ViewBinder) : Consumer<ViewAttachEvent> {
    override fun accept(event: ViewAttachEvent) {
        if (event is ViewAttachAttachedEvent) {
            binder.rootView.setOnClickListener { }
        } else {
            binder.rootView.setOnClickListener(null)
            binder.disposables.clear()
        }
    }
}
