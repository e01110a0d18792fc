package com.nordanex.thor.screens.charging.stop

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.toRxOperationResult
import io.reactivex.Observable
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

/**
 * Loads the summary of the stopped session. The backend may need a moment to bill a session that
 * has just ended, so the cost is asked for every few seconds until the first answer arrives.
 */
@ScreenScope
class StopChargingPresenter @Inject constructor(
        @Named(StopChargingController.SESSION_KEY) private val sessionId: Long,
        private val privateRepository: DuskyPrivateRepository,
        private val viewModel: StopChargingViewModel,
        @ForScreen private val disposableManager: DisposableManager
) {

    init {
        disposableManager.add(Observable.interval(0, POLL_SECONDS, TimeUnit.SECONDS)
                .concatMapSingle { privateRepository.getSessionCost(sessionId).toRxOperationResult() }
                .filter { it.wasSuccessful && it.data != null }
                .take(1)
                .subscribe({ viewModel.sessionCostUpdated().accept(it.data!!) }, Timber::e))
    }

    companion object {
        private const val POLL_SECONDS = 5L
    }
}
