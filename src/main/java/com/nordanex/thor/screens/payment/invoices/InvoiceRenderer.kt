/*
 * Renders each Invoice as a row in a list. createView inflates the row layout, gets a presenter
 * from the provider and stores a ViewBinder in the view's tag. render later reads that tag back
 * and calls bind. The ViewBinder wires its click listeners once and then refreshes the text,
 * status colour and action buttons on every bind. Translation subscriptions are kept in a
 * CompositeDisposable that is cleared before each status update, so a reused row keeps only its
 * latest label callback.
 */
package com.nordanex.thor.screens.payment.invoices

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.databinding.ListItemInvoiceBinding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.payment.Invoice
import com.nordanex.thor.util.extensions.fromHtml
import com.nordanex.thor.util.extensions.toZonedLocalizedDate
import com.kokaba.poweradapter.item.ItemRenderer
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Provider
import org.threeten.bp.format.FormatStyle

class InvoiceRenderer @Inject constructor(private val presenterProvider: Provider<InvoicesPresenter>,
                                          private val localisationService: LocalisationService,
                                          private val priceFormatter: CurrencyFormatter,
                                          private val context: Context)
    : ItemRenderer<Invoice> {

    /**
     * Holds one row's binding and the invoice it currently shows. Rows are reused, so item changes
     * on each bind while the listeners set in init stay in place.
     */
    inner class ViewBinder(private val itemView: View, val presenter: InvoicesPresenter) {
        private val compositeDisposable = CompositeDisposable()
        var item: Invoice? = null

        var binding: ListItemInvoiceBinding? = DataBindingUtil.bind(itemView)

        init {

            // Each listener reads item when the click happens, so a click before any bind does
            // nothing, and a click after rebinding reports the newest invoice.
            binding?.btnDownloadReceipt?.setOnClickListener { item?.let { presenter.onDownloadClicked(it) } }
            binding?.btnDispute?.setOnClickListener { item?.let { presenter.onDisputeClicked(it) } }
            binding?.parentView?.setOnClickListener { item?.let { presenter.onInvoiceClicked(it) } }
        }

        fun bind(item: Invoice) {
            this.item = item

            // A non-null externalId wins; otherwise, for example, year 2023 and number 15 give
            // "2023-15".
            binding?.tvInvoiceNumber?.text = item.externalId
                    ?: ("${item.year}-${item.number}")
            setPaymentStatus(item.paid, item.totalAmountWithTax, item.paidAmount)
            binding?.tvTotalCost?.text = priceFormatter.format(item.totalAmountWithTax, 2, item.currencyCode, true)
            // Both action buttons show only while isExpanded is true; GONE removes them from
            // layout, so collapsed rows shrink.
            binding?.btnDispute?.visibility = if (item.isExpanded) View.VISIBLE else View.GONE
            binding?.btnDownloadReceipt?.visibility = if (item.isExpanded) View.VISIBLE else View.GONE
        }

        /**
         * There are three cases. An unpaid invoice gets the alert colour. A paid invoice whose
         * price exactly equals the paid amount (Double ==) gets the ok colour and a short date.
         * Any other paid invoice gets the warning colour.
         */
        private fun setPaymentStatus(paid: Boolean, price: Double, paidAmmount: Double) {
            // Drops the previous bind's translation callback so an old invoice's label cannot
            // overwrite a recycled row.
            compositeDisposable.clear()
            if (paid.not()) {
                compositeDisposable.add(localisationService.bindTranslation(R.string.not_paid) { binding?.tvStatus?.text = it })
                binding?.ivCardStatus?.setColorFilter(ContextCompat.getColor(context, R.color.status_alert))
            } else if (price == paidAmmount) {
                compositeDisposable.add(localisationService.bindTranslation(R.string.paid) {
                    // The translated label is bold and followed by a colon, then the paid time in
                    // short localized date form.
                    binding?.tvStatus?.text = fromHtml("<b>${it}:</b> ${item?.paidTime?.toZonedLocalizedDate(FormatStyle.SHORT)}")
                })
                binding?.ivCardStatus?.setColorFilter(ContextCompat.getColor(context, R.color.status_ok))
            } else {
                compositeDisposable.add(localisationService.bindTranslation(R.string.partially_paid) {
                    binding?.tvStatus?.text = fromHtml("<b>${it}:</b> ${item?.paidTime}")
                })
                binding?.ivCardStatus?.setColorFilter(ContextCompat.getColor(context, R.color.status_warning))
            }
        }
    }

    /**
     * Every created row gets its own ViewBinder in the tag, built with whatever the provider
     * returns; render depends on that tag.
     */
    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        val presenter = presenterProvider.get()
        view.tag = ViewBinder(view, presenter)
        return view
    }

    /**
     * The cast assumes the view came from createView; any other view would throw
     * ClassCastException.
     */
    override fun render(itemView: View, item: Invoice) {
        (itemView.tag as ViewBinder).bind(item)
    }

    override fun layoutRes(): Int {
        return R.layout.list_item_invoice
    }
}
