/*
 * Renders rows of a past sessions list. createView inflates the row, takes a presenter from the
 * provider and stores a ViewBinder in the view's tag. render later takes that binder back and
 * fills the row from a PastSessionRecyclerItem. The binder keeps the last bound item, so click
 * listeners set up once at creation act on whatever item the recycled row shows now.
 */
package com.nordanex.thor.screens.session.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.databinding.ListItemPastSessionBinding
import com.nordanex.thor.model.sessions.PastSessionRecyclerItem
import com.nordanex.thor.util.extensions.capacityToString
import com.nordanex.thor.util.extensions.format
import com.nordanex.thor.util.extensions.fromHtml
import com.nordanex.thor.util.extensions.toZonedLocalizedDate
import com.nordanex.thor.util.extensions.toZonedLocalizedDateTime
import com.google.android.material.card.MaterialCardView
import com.jakewharton.rxbinding2.view.RxView
import com.kokaba.poweradapter.item.ItemRenderer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject
import javax.inject.Provider

import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.format.FormatStyle

class PastSessionRenderer @Inject constructor(
        private val presenterProvider: Provider<PastSessionsPresenter>,
        private val unitFormatter: UnitFormatter,
        private val currencyFormatter: CurrencyFormatter
) : ItemRenderer<PastSessionRecyclerItem> {

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(),
                parent, false)
        // A presenter is requested for each created view; whether it is new or shared depends on
        // how the provider is bound.
        val presenter = presenterProvider.get()
        val holder = ViewBinder(view, presenter)
        // The tag is the only link from a recycled view back to its binder, and render casts it
        // unchecked, so a view not made here would throw ClassCastException.
        view.tag = holder
        return view
    }

    override fun render(itemView: View, item: PastSessionRecyclerItem) {
        (itemView.tag as ViewBinder).bind(item)
    }

    override fun layoutRes(): Int = R.layout.list_item_past_session


    inner class ViewBinder(itemView: View, presenter: PastSessionsPresenter) {

        private val compositeDisposable: CompositeDisposable = CompositeDisposable()
        private var binding: ListItemPastSessionBinding? = DataBindingUtil.bind(itemView)

        /**
         * Null until the first bind, and the listeners below ignore clicks while it is null.
         */
        private var item: PastSessionRecyclerItem? = null

        init {
            RxView.attachEvents(itemView.findViewById<MaterialCardView>(R.id.parent_view))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { }
            itemView.setOnClickListener {
                this.item?.let { item ->
                    presenter.onPastSessionClicked(item)
                }
            }
            binding?.btnSupport?.setOnClickListener {
                this.item?.let { item ->
                    presenter.onPastSessionSupportButtonClicked(item.id,
                            item.locationId)
                }
            }
            // The expanded row's dispute link opens the session's own page, where it can be disputed.
            binding?.tvDispute?.setOnClickListener {
                this.item?.let { item -> presenter.onPastSessionDetailsClicked(item.id) }
            }
        }

        fun bind(item: PastSessionRecyclerItem) {
            this.item = item
            // Disposes anything the previous bind added to the composite, so a late energy result
            // for the old item cannot land on this row.
            compositeDisposable.clear()

            binding?.tvSessionEndedValue?.let {
                it.text = item.connectedTo.toZonedLocalizedDateTime(
                        FormatStyle.SHORT)
            }
            binding?.tvSessionStartedValue?.let {
                it.text = item.connectedFrom.toZonedLocalizedDateTime(
                        FormatStyle.SHORT)
            }
            binding?.tvSessionDurationValue?.let {
                // The duration runs from connectedFrom to connectedTo; for example, 10:00 to 11:30
                // gives a 90-minute Duration, which format() turns into text.
                it.text = Duration.between(item.connectedFrom, item.connectedTo).format()
            }
            // The energy text arrives through a callback rather than a return value, and the
            // binding is read again when that callback runs.
            capacityToString(compositeDisposable, unitFormatter,
                    item.energyConsumed.toFloat()) {
                binding?.tvEnergyConsumedValue?.let { tv -> tv.text = it }
            }
            binding?.tvCostValue?.let {
                // Cost is shown with 2 decimal places in the item's own currency.
                it.text = currencyFormatter.format(item.totalCost, 2,
                        item.currency, true)
            }
            binding?.tvChargerNameAndDate?.let {
                // Only the name and its trailing comma are wrapped in bold tags before the short
                // start date, and any HTML characters in the name are parsed as markup too.
                it.text = fromHtml("<b>" + item.friendlyName + ",</b> " +
                        item.connectedFrom.toZonedLocalizedDate(FormatStyle.SHORT))
            }
            binding?.tvAddress?.let {
                it.text = item.address?.simplified
            }
            // The binding flag and the arrow icon both follow isExpanded: the up arrow means
            // expanded and the down arrow means collapsed.
            binding?.isExpanded = item.isExpanded
            binding?.ivArrow?.let {
                it.setImageResource(if (item.isExpanded) R.drawable.ic_up_arrow
                else R.drawable.ic_down_arrow)
            }
        }
    }
}
