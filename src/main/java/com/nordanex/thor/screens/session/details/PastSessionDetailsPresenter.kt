/*
 * Loads one past session as soon as the presenter is created and reports the outcome through the
 * view model; it also starts the invoice download and opens a support ticket prefilled for the
 * session. The load subscription is registered with the screen's disposable manager.
 */
package com.nordanex.thor.screens.session.details

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.bodies.support.AddTicketMetadata
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.model.enums.InvoiceDocumentTypeEnum
import com.nordanex.thor.model.enums.SupportCategoriesEnum
import com.nordanex.thor.model.sessions.PastSessionDetails
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.downloaders.InvoiceDownloader
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Named

@ScreenScope
class PastSessionDetailsPresenter @Inject constructor(
    @Named(PastSessionDetailsController.SESSION_ID_KEY) sessionId: Long,
    privateRepository: DuskyPrivateRepository,
    private val viewModel: PastSessionDetailsViewModel,
    private val screenNavigator: ScreenNavigator,
    private val invoiceDownloader: InvoiceDownloader,
    @ForScreen disposableManager: DisposableManager
) {

    init {
        // doOnEvent fires on both success and error, so the loading flag turns off before either
        // outcome is handled.
        disposableManager.add(privateRepository.getPastSessionDetails(sessionId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEvent { _, _ -> viewModel.loadingUpdated().accept(false) }
            .subscribe({
                // A success without data counts as an error, with a new IllegalStateException when
                // the result carries none.
                if (it.isSuccess && it.data != null) {
                    viewModel.dataLoaded().run()
                    viewModel.sessionLoaded().accept(it.data!!)
                } else {
                    viewModel.onError().accept(it.error?.throwable ?: IllegalStateException("No session"))
                }
            }, { viewModel.onError().accept(it) }))
    }

    /**
     * Downloads the session's invoice document from the system that holds it (accounting first).
     * The file is named after the session's year and the invoice id.
     */
    fun onInvoiceDownloadClicked(session: PastSessionDetails) {
        // A session with no invoice id does nothing.
        val invoiceId = session.invoiceId ?: return
        // Only an explicit true selects ACCOUNTING; false or null falls back to OCEAN.
        val type = if (session.invoiceFromAccounting == true) InvoiceDocumentTypeEnum.ACCOUNTING else InvoiceDocumentTypeEnum.OCEAN
        invoiceDownloader.download(invoiceId, type, session.chargingFrom.year, invoiceId, null)
    }

    fun onDisputeClicked(locationId: Long, sessionId: Long) {
        // The ticket opens under the charging problems category, with the location and session ids
        // as metadata.
        screenNavigator.goToAddSupportTicket(NavigateToAddTicketBody(category = SupportCategoriesEnum.PROBLEMS_DURING_CHARGING,
            metadata = AddTicketMetadata(locationId = locationId, sessionId = sessionId)))
    }
}
