/*
 * Turns the screen's injected payment data into view model updates. Each time the language stream
 * emits, a new PayuRussiaData is built from the prerequisites, the formatter's currency, that
 * language and the secure URL, and is pushed to the view model. Errors go to
 * PayuRussiaPresenterErrorConsumer. The subscription is held by the screen's disposableManager.
 */
package com.nordanex.thor.screens.payment.payurussia

import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import javax.inject.Inject

@ScreenScope
class PayuRussiaPresenter @Inject constructor(
        @ForScreen private val disposableManager: DisposableManager,
        private val viewModel: PayuRussiaViewModel,
        private val payuData: PayuRussiaDataObject,
        private val priceFormatter: CurrencyFormatter,
        private val localisationService: LocalisationService
) {

    init {

        disposableManager.add(
                localisationService.language().subscribe({

                    viewModel.dataObjectUpdated().accept(PayuRussiaData(payuData.prerequisites, priceFormatter.currency, it, payuData.secureUrl))

                }, PayuRussiaPresenterErrorConsumer)
        )
    }

}
