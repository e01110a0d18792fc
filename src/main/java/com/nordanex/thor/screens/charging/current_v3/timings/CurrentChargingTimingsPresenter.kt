/*
 * Keeps the current-charging timings view model up to date from two subscriptions to the online
 * charging-session stream. The first shows the planned departure, or a translated "no data" label
 * while there is no session. Once a start time arrives, it also starts a one-second timer for the
 * elapsed charging duration. The second pairs each non-empty session list with an authorize lookup
 * and, on the main thread, sets the gauge mode, maximum power and charging stats. Every disposable
 * goes to the screen-scoped disposable manager.
 */
package com.nordanex.thor.screens.charging.current_v3.timings

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.toRxOperationResult
import com.nordanex.thor.screens.charging.current_v3.ChargingState
import com.nordanex.thor.util.extensions.addOnPropertyChanged
import com.nordanex.thor.util.extensions.format
import com.nordanex.thor.util.extensions.toZonedLocalizedDateTime

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.math.min

import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.FormatStyle

import timber.log.Timber

@ScreenScope
class CurrentChargingTimingsPresenter @Inject constructor(
        private val unitFormatter: UnitFormatter,
        private val onlineDataService: OnlineDataService,
        private val privateRepository: DuskyPrivateRepository,
        val viewModel: CurrentChargingTimingsViewModel,
        val localisationService: LocalisationService,
        @ForScreen val disposableManager: DisposableManager
) {

    /**
     * Assigned once and never cleared, so the duration timer starts at most once per presenter.
     */
    private var chargingDurationDisposable: Disposable? = null
    private var pollSessionsDisposable: Disposable? = null
    /**
     * Non-null while the "no data" binding is live, so repeated empty lists do not bind it again.
     * It is disposed when a session appears so the label cannot overwrite the departure time.
     */
    private var noDataTranslationDisposable: Disposable? = null

    init {
        disposableManager.add(onlineDataService.currentChargingSessions()
                .subscribe({ sessions ->
                    val session = sessions.firstOrNull()
                    if (session != null) {
                        noDataTranslationDisposable?.dispose()
                        noDataTranslationDisposable = null
                        bindChargingDuration(session.chargingFrom)
                        viewModel.plannedDeparture.set(session.departureTime.toZonedLocalizedDateTime(FormatStyle.SHORT))
                    } else if (noDataTranslationDisposable == null) {
                        noDataTranslationDisposable = localisationService.bindTranslation(R.string.no_data) { translation ->
                            viewModel.plannedDeparture.set(translation)
                        }
                        disposableManager.add(noDataTranslationDisposable!!)
                    }
                }, Timber::e))

        // Switching is enabled only in SIMPLE or ADVANCED mode, and disabled in any other mode
        // such as WAITING_FOR_DATA or ROAMING.
        disposableManager.add(viewModel.chargingGaugeViewMode.addOnPropertyChanged {
            viewModel.isViewSwitchingEnabled.set(it.get() == CurrentChargingViewMode.SIMPLE || it.get() == CurrentChargingViewMode.ADVANCED)
        })
        bindOnlineDataService()
    }

    private fun bindOnlineDataService() {
        // Each emission triggers a new authorize lookup. Failed lookups and empty session lists
        // are filtered out, so the previous stats stay on screen.
        pollSessionsDisposable = onlineDataService.currentChargingSessions()
                .flatMap { sessions ->
                    privateRepository.getAuthorize()
                            .map { Pair(it, sessions) }
                            .toRxOperationResult()
                            .toObservable()
                }
                .filter { it.wasSuccessful }
                .map { it.data!! }
                .filter { (_, sessions) -> sessions.isNotEmpty() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (authorize, currentChargingSessions) ->
                    val session = currentChargingSessions.first()
                    val vehicleVersion = authorize.defaultVehicle?.version

                    // A roaming session only switches the gauge to ROAMING and skips the power and
                    // stats updates.
                    if (session.isRoaming(false)) {
                        viewModel.chargingGaugeViewMode.set(CurrentChargingViewMode.ROAMING)
                        return@subscribe
                    }

                    var range = 0f
                    if (vehicleVersion != null) {
                        // Range comes from maximumRange per unit of capacity times energy
                        // consumed, times 1000. For example, 400 / 80 = 5, then 5 × 10 × 1000 =
                        // 50000. With no vehicle version or no consumed energy, range stays 0 and
                        // addedRange becomes an empty string.
                        val batteryCapacityToRange: Float = vehicleVersion.maximumRange / vehicleVersion.batteryCapacity
                        range = (batteryCapacityToRange * (session.energyConsumed ?: 0f)) * 1000
                    }

                    // Uses the lower of the vehicle's limit for this charging type and the
                    // session's maxPower. For example, 50 and 150 give 50, so a power of 25 yields
                    // a chargingPowerPercentage of 0.5. With no vehicle version, the session's
                    // maxPower is used.
                    val maxChargingPower = min(vehicleVersion?.getMaxChargingPower(session.chargingType)
                            ?: Float.MAX_VALUE, session.maxPower)

                    viewModel.maxPowerUpdated().accept(maxChargingPower)

                    // Leaves WAITING_FOR_DATA only once the session reports a power value. Other
                    // modes are left untouched.
                    if (viewModel.chargingGaugeViewMode.get() == CurrentChargingViewMode.WAITING_FOR_DATA && session.power != null) {
                        viewModel.chargingGaugeViewMode.set(CurrentChargingViewMode.SIMPLE)
                    }

                    // The formatter results are read with blockingGet on the main thread. A
                    // stateOfCharge of 83.7 is shown as "83 %" because toInt truncates.
                    viewModel.chargingStats.set(ChargingState(
                            batteryPercentage = if (session.stateOfCharge != null) "${session.stateOfCharge.toInt()} %" else "",
                            chargingPowerPercentage = (session.power ?: 0F) / maxChargingPower,
                            chargingPower = unitFormatter.powerToString(session.power).blockingGet(),
                            addedRange = if (range != 0f) unitFormatter.distanceToString(range).blockingGet() else "",
                            energyConsumed = unitFormatter.capacityToString(session.energyConsumed).blockingGet(),
                            vehicleAdded = authorize.defaultVehicle != null
                    ))
                }, Timber::e)

        disposableManager.add(pollSessionsDisposable!!)
    }

    internal fun bindChargingDuration(chargingFrom: ZonedDateTime?) {
        // Returns early if the timer is already running, so a later session with a different start
        // time does not restart it.
        if (chargingDurationDisposable != null || chargingFrom == null) return

        chargingDurationDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The duration is recomputed from chargingFrom on each tick, so it does not
                    // accumulate drift. The first value appears after one second.
                    viewModel.sessionDuration
                            .set(Duration.between(chargingFrom, ZonedDateTime.now()).format())
                }, Timber::e)
        disposableManager.add(chargingDurationDisposable!!)
    }

}
