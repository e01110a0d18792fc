/*
 * Drives the past-sessions list. A paged Rx stream built from the injected factory feeds the
 * shared RecyclerPagedDataSource, and item changes go through the CrudRepository. On creation the
 * presenter takes the first emitted list, marks the leading session item expanded and then calls
 * load, which hands the list to the adapter and reports loading and data events to the view model.
 * Session clicks toggle expansion, record a visit in the database and refresh the list, while
 * detail and support clicks only navigate. Every subscription is added to the screen-scoped
 * DisposableManager.
 */
package com.nordanex.thor.screens.session.list

import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder

import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.database.visited_sessions.VisitedSessionEntity
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.bodies.support.AddTicketMetadata
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.model.enums.SupportCategoriesEnum
import com.nordanex.thor.model.sessions.PastSessionRecyclerItem
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.CrudRepository
import com.nordanex.thor.util.runDbOp
import com.nordanex.thor.util.settings.Settings
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource
import com.kokaba.poweradapter.item.RecyclerItem

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class PastSessionsPresenter @Inject constructor(
    settings: Settings,
    private val screenNavigator: ScreenNavigator,
    @ForScreen private val disposableManager: DisposableManager,
    pastSessionsDataSourceFactory: PastSessionsDataSourceFactory,
    private val viewModel: PastSessionsViewModel,
    private val dataSource: RecyclerPagedDataSource,
    private val database: AppDatabase,
    private val crudRepository: CrudRepository<RecyclerItem>
) {
    /**
     * Settings supplies the page size and initial load hint. Because placeholders are enabled, the
     * PagedList reports its full size up front, and positions that are not loaded yet read as
     * null.
     */
    private val listObservable: Observable<PagedList<RecyclerItem>> =
                RxPagedListBuilder(
                    pastSessionsDataSourceFactory,
                    PagedList.Config.Builder()
                        .setPageSize(settings.itemsPerPage)
                        .setInitialLoadSizeHint(settings.itemsPerPageInitial)
                        .setEnablePlaceholders(true)
                        .build()
                ).buildObservable()

    init {
        // Expand the first past session; the list may start with a non-session item
        disposableManager.add(listObservable
                .firstOrError()
                .doOnEvent { _, _ -> viewModel.loadingUpdated().accept(false) }
                .subscribe({
                    // If index 0 is not a session, index 1 is cast as one. An out-of-range index
                    // or a failed cast lands in the empty catch, so load still runs.
                    try {
                        if (it[0] is PastSessionRecyclerItem) {
                            val item = it[0] as PastSessionRecyclerItem
                            crudRepository.updateItem(item.copy(isExpanded = true))
                        } else {
                            val item = it[1] as PastSessionRecyclerItem
                            crudRepository.updateItem(item.copy(isExpanded = true))
                        }
                    } catch (e: Exception) {
                    }
                    // This subscription only updates the repository item. The list reaches
                    // dataSource through load, which takes its own first emission.
                    load()
                }, { viewModel.onError().accept(it) }))
    }

    fun load() {
        // doOnEvent fires on both success and error, so the loading flag is cleared whichever way
        // the first list arrives.
        disposableManager.add(listObservable
            .firstOrError()
            .doOnEvent { _, _ -> viewModel.loadingUpdated().accept(false) }
            .subscribe({
                viewModel.dataLoaded().run()
                dataSource.setData(it)
            }, { viewModel.onError().accept(it) }))
    }

    /**
     * Expansion flips on each click, for example true becomes false, while hasUserSeenIt is set to
     * true every time.
     */
    fun onPastSessionClicked(session: PastSessionRecyclerItem) {
        crudRepository.updateItem(
            session.copy(isExpanded = !session.isExpanded, hasUserSeenIt = true)
        )

        // The session id is also saved as a visited session, so the visit is stored in the
        // database and not only on the copied item.
        runDbOp {
            database.visitedSessionsDao().addVisitedSession(VisitedSessionEntity(session.id))
        }

        // A fresh first emission is pushed to the adapter on the main thread. Errors here are only
        // logged and are not sent to the view model as they are in load.
        val disposable = listObservable
            .firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dataSource.setData(it)
            }, { Timber.e(it) })
        disposableManager.add(disposable)
    }

    fun onPastSessionDetailsClicked(sessionId: Long) {
        screenNavigator.goToPastSessionDetails(sessionId)
    }

    /**
     * Opens the add-ticket screen with the charging-problems category preset, carrying the session
     * id and the optional, possibly null, location id as metadata.
     */
    fun onPastSessionSupportButtonClicked(sessionId: Long, locationId: Long?) {
        screenNavigator.goToAddSupportTicket(NavigateToAddTicketBody(category = SupportCategoriesEnum.PROBLEMS_DURING_CHARGING,
                metadata = AddTicketMetadata(locationId = locationId, sessionId = sessionId)))
    }
}
