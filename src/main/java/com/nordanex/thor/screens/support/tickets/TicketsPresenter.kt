/*
 * Loads support tickets from a paged Rx stream into the shared RecyclerPagedDataSource and handles
 * actions on the ticket list. load takes the first PagedList from an observable built once per
 * presenter. It then reports to TicketsViewModel that loading has finished and hands the list to
 * the data source on the main thread. A click marks the ticket as seen in ticketRepo and then
 * navigates.
 */
package com.nordanex.thor.screens.support.tickets

import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder

import com.nordanex.thor.R
import com.nordanex.thor.data.support.TicketDataSourceFactory
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.enums.SupportTicketStatusEnum
import com.nordanex.thor.model.recycler_items.EmptyListItem
import com.nordanex.thor.model.support.Ticket
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.CrudRepository
import com.nordanex.thor.util.settings.Settings
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource
import com.kokaba.poweradapter.item.RecyclerItem

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class TicketsPresenter @Inject constructor(
    private val ticketsDataSourceFactory: TicketDataSourceFactory,
    @param:ForScreen private val disposableManager: DisposableManager,
    private val dataSource: RecyclerPagedDataSource,
    private val screenNavigator: ScreenNavigator,
    private val viewModel: TicketsViewModel,
    private val ticketRepo: CrudRepository<RecyclerItem>,
    private val settings: Settings
) {

    /**
     * Built once, but each load subscribes again and uses only the first PagedList. Page size and
     * the initial hint come from Settings, and placeholders let the list report its full size
     * before every page has loaded.
     */
    private val list = RxPagedListBuilder(
        ticketsDataSourceFactory,
        PagedList.Config.Builder()
            .setPageSize(settings.itemsPerPage)
            .setInitialLoadSizeHint(settings.itemsPerPageInitial)
            .setEnablePlaceholders(true)
            .build()
    ).buildObservable()

    /**
     * The controller calls this on attach, on pop-enter and on pull-to-refresh.
     */
    fun load() {
        ticketRepo.clean()

        // doOnEvent fires on success and on error alike, so loading always ends. firstOrError
        // fails if the stream completes without emitting.
        val listSub = list.firstOrError()
            .doOnEvent { _, _ -> viewModel.loadingUpdated().accept(false) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An empty result gets one EmptyListItem with id 0 from the data source factory
                // (a PagedList can't be added to), so a placeholder row is shown instead of a blank list.
                dataSource.setData(it)
            }, { Timber.e(it) })

        disposableManager.add(listSub)
    }

    fun onTicketClicked(ticket: Ticket) {
        // copy leaves the passed ticket unchanged; only ticketRepo gets the SEEN_BY_USER status.
        ticketRepo.updateItem(ticket.copy(status = SupportTicketStatusEnum.SEEN_BY_USER))
        screenNavigator.goToSupportTicketDetails(ticket.id)
    }

    fun onAddTicket() {
        screenNavigator.goToAddSupportTicket(null)
    }
}
