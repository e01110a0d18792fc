/*
 * Starts the tariff request for requirements.connectorId inside the constructor, so injecting the
 * presenter is enough to load the screen and there is no separate load call. The stream goes
 * through bindProgressVM with the view model's loadingUpdated consumer, then switches to the main
 * thread, where setData replaces the whole list contents.
 */
package com.nordanex.thor.screens.pricing

import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.util.extensions.bindProgressVM
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Loads the tariffs of the connector into the breakdown list, one row per tariff.
 */
@ScreenScope
class PricingPresenter @Inject constructor(
        private val requirements: TariffBreakdownRequirements,
        private val publicRepository: DuskyPublicRepository,
        private val dataSource: RecyclerDataSource,
        private val viewModel: PricingViewModel,
        @ForScreen private val disposableManager: DisposableManager
) {

    init {
        // On error Timber logs the throwable and setData is never called, so the list keeps what
        // it had. The subscription is held by the screen-scoped disposable manager.
        disposableManager.add(publicRepository.getTariffs(requirements.connectorId)
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ dataSource.setData(it) }, Timber::e))
    }
}
