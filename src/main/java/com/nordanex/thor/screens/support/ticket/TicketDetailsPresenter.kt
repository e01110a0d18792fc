/*
 * Loads a ticket's messages into the screen's data source and reports progress, errors, the
 * message count and sent replies through TicketDetailsViewModel. Construction starts the first
 * load, and load runs again on refresh and after each successful reply.
 */
package com.nordanex.thor.screens.support.ticket

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

@ScreenScope
class TicketDetailsPresenter @Inject constructor(
    @Named(TicketDetailsController.TICKET_ID_KEY) private val ticketId: Long,
    private val privateRepository: DuskyPrivateRepository,
    private val viewModel: TicketDetailsViewModel,
    private val dataSource: RecyclerDataSource,
    @ForScreen private val disposableManager: DisposableManager
) {

    init {
        load()
    }

    fun load() {
        // Loading is set true before the request; doOnEvent sets it false on success or error
        // alike, before the result is handled.
        viewModel.loadingUpdated().accept(true)
        disposableManager.add(privateRepository.getTicketMessages(ticketId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEvent { _, _ -> viewModel.loadingUpdated().accept(false) }
            .subscribe({
                if (it.isSuccess) {
                    viewModel.dataLoaded().run()
                    // A successful result with null data becomes an empty list, so the count
                    // passed on is 0.
                    val messages = it.data.orEmpty()
                    dataSource.setData(messages)
                    viewModel.messagesCountUpdated().accept(messages.size)
                } else {
                    // A failed result without a throwable still reaches onError, as a bare
                    // IllegalStateException.
                    viewModel.onError().accept(it.error?.throwable ?: IllegalStateException())
                }
            }, viewModel.onError()))
    }

    /**
     * Sends the reply and reloads the conversation so it shows up; a blank reply is not sent.
     */
    fun onSendMessage(message: String) {
        // Blank means empty or whitespace only, so a reply of two spaces returns here without a
        // request.
        if (message.isBlank()) return
        disposableManager.add(privateRepository.addSupportTicketMessage(message, ticketId, null)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    viewModel.onMessageSent().accept(Unit)
                    load()
                } else {
                    viewModel.onError().accept(it.error?.throwable ?: IllegalStateException())
                }
            }, { Timber.e(it); viewModel.onError().accept(it) }))
    }
}
