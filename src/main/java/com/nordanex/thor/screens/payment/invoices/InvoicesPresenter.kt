/*
 * Drives the invoices screen by building a paged list of RecyclerItem from the data source factory
 * and handing its first emission to the recycler data source. Clicking an invoice flips its
 * expanded flag through the CRUD repository, then takes the first list again. Dispute opens a
 * support ticket, and download passes the work to the invoice downloader. Every subscription is
 * registered with the screen's disposable manager.
 */
package com.nordanex.thor.screens.payment.invoices

import android.content.Context

import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder

import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.bodies.support.AddTicketMetadata
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.model.enums.SupportCategoriesEnum
import com.nordanex.thor.model.payment.Invoice
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.CrudRepository
import com.nordanex.thor.util.downloaders.InvoiceDownloader
import com.nordanex.thor.util.settings.Settings
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource
import com.kokaba.poweradapter.item.RecyclerItem

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class InvoicesPresenter @Inject constructor(
  private val settings: Settings,
  private val viewModel: InvoicesViewModel,
  private val screenNavigator: ScreenNavigator,
  private val dataSourceFactory: InvoiceDataSourceFactory,
  private val dataSource: RecyclerPagedDataSource,
  private val context: Context,
  private val auth: AuthRepository,
  @ForScreen private val disposableManager: DisposableManager,
  private val invoiceDownloader: InvoiceDownloader,
  private val invoiceRepo: CrudRepository<RecyclerItem>) {

  /**
   * Page size and initial load hint come from settings; with placeholders on, positions not yet
   * loaded are null entries in the PagedList.
   */
  private val listObservable: Observable<PagedList<RecyclerItem>> = RxPagedListBuilder(dataSourceFactory, PagedList.Config.Builder()
    .setPageSize(settings.itemsPerPage)
    .setInitialLoadSizeHint(settings.itemsPerPageInitial)
    .setEnablePlaceholders(true)
    .build())
    .buildObservable()

  init {
    // Only the first list is taken, and doOnEvent runs on success and on error, so the loading
    // flag is cleared in both cases.
    listObservable
      .firstOrError()
      .doOnEvent { _, _ -> viewModel.loadingUpdated().accept(false) }
      .subscribe({ dataSource.setData(it) }, { viewModel.onError().accept(it) })
      .let(disposableManager::add)
  }

  fun onInvoiceClicked(invoice: Invoice) {
    // The copy with the flipped isExpanded flag replaces the item in the repository, and the list
    // is then read again and posted to the adapter on the main thread.
    invoiceRepo.updateItem(invoice.copy(isExpanded = !invoice.isExpanded))

    listObservable.firstOrError()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ dataSource.setData(it) }, { Timber.e(it) })
      .let(disposableManager::add)
  }

  fun onDisputeClicked(item: Invoice) {
    val sce = SupportCategoriesEnum.PAYMENT_ISSUES
    val metadata = AddTicketMetadata(sessionId = item.chargingSession?.id)
    screenNavigator.goToAddSupportTicket(NavigateToAddTicketBody("", sce, metadata))
  }

  fun onDownloadClicked(item: Invoice) {
    // documentType must be non-null here, or the !! throws.
    invoiceDownloader.download(item.id, item.documentType!!,
      item.year, item.number, item.externalId)
  }
}
