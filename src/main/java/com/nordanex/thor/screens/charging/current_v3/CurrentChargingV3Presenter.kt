/*
 * Follows the active charging session by polling the online session list, then lets the user stop
 * it, force-stop it or ask for support about it. Polling starts in the constructor, and each poll
 * that gets through updates currentChargingSession, which every click handler reads. Until a
 * non-empty list arrives that field is null, so stop clicks do nothing. When the tracked evse
 * leaves the list, the presenter navigates away and disposes its own poll. Stop results lead to
 * navigation, to the view model's charger-error flag, or to an error snackbar on the activity view
 * model.
 */
package com.nordanex.thor.screens.charging.current_v3

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsString
import com.nordanex.thor.main.SnackbarType
import com.nordanex.thor.model.toRxOperationResult
import com.nordanex.thor.model.bodies.support.AddTicketMetadata
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.model.enums.SupportCategoriesEnum
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class CurrentChargingV3Presenter @Inject constructor(
    private val screenNavigator: ScreenNavigator,
    private val onlineDataService: OnlineDataService,
    private val viewModel: CurrentChargingV3ViewModel,
    private val privateRepository: DuskyPrivateRepository,
    private val unitFormatter: UnitFormatter,
    @ForScreen private val disposableManager: DisposableManager,
    private val activityViewModel: ActivityViewModel
) {
    /**
     * Null until the first poll that has at least one session; after that it is matched again by
     * evse on each poll.
     */
    private var currentChargingSession: CurrentChargingSession? = null
    /**
     * Kept apart from disposableManager so the subscriber can end its own poll once the session is
     * gone.
     */
    private var pollSessionsDisposable: Disposable? = null

    init {
        bindOnlineDataService()
    }

    private fun bindOnlineDataService() {
        // Each session list waits on getAuthorize, and failed results are dropped without notice.
        // Empty lists are dropped while nothing is tracked, so an empty list only counts once a
        // session is tracked, and then it means the session has ended.
        pollSessionsDisposable = onlineDataService
            .currentChargingSessions()
            .flatMap { sessions ->
                privateRepository
                    .getAuthorize()
                    .map { Pair(it, sessions) }
                    .toRxOperationResult()
                    .toObservable()
            }
            .filter { it.wasSuccessful }
            .map { it.data!! }
            .filter { currentChargingSession != null || it.second.isNotEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val sessions = it.second

                // The tracked session has ended once it no longer appears in the online list
                if (currentChargingSession != null) {
                    // Example: tracking evse A, a poll returns [B], find gives null, so the screen
                    // navigates away and polling stops.
                    val session = sessions.find { it.evse == currentChargingSession?.evse }
                    if (session == null) {
                        goToNextScreen()
                        // Disposing here stops any later emission from changing state after
                        // navigation.
                        pollSessionsDisposable?.dispose()
                        return@subscribe
                    }
                }
                // A tracked session is replaced with its fresh copy, which the check above
                // guarantees is present; otherwise the first entry of the non-empty list is taken.
                currentChargingSession = currentChargingSession?.let { tracked ->
                    sessions.find { it.evse == tracked.evse }
                } ?: sessions.first()
            }, { Timber.e(it) })
            .also { disposableManager.add(it) }
    }

    /**
     * Does nothing without a session or evse. Roaming sessions stop through their roaming platform
     * id, and all others stop by connector and charge point.
     */
    fun onStopChargingClicked() {
        currentChargingSession?.let { session ->
            session.evse?.let {
                (if (session.isRoaming(false)) {

                    privateRepository
                        .stopChargingRoaming(session.evse, session.roamingPlatformId!!)
                } else {
                    privateRepository.stopCharging(
                        session.evse,
                        session.connectorId,
                        session.chargePointId
                    )
                })
                    .bindProgressVM(viewModel.loading)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        if (response.isSuccess) {
                            goToNextScreen()
                        } else if (
                            response.error?.apiErrorCode == 6202L ||
                            response.error?.apiErrorCode == 6204L ) {
                            // Only these two API codes raise the charger-error flag instead of a
                            // snackbar.
                            viewModel.stopChargingChargerErrorUpdated().accept(true)
                        } else {
                            activityViewModel.onSnackbar().accept(
                                SnackbarPropsString(
                                    response.error?.message,
                                    SnackbarType.ERROR,
                                    0
                                )
                            )
                        }
                    }, { Timber.e(it) })
                    .also { disposableManager.add(it) }
            }
        }
    }

    /**
     * With no session yet tracked, both metadata fields are null, but navigation still happens.
     */
    fun onSupportClicked() {
        val type = SupportCategoriesEnum.PROBLEMS_DURING_CHARGING
        val metaData = AddTicketMetadata(
            locationId = currentChargingSession?.locationId,
            sessionId = currentChargingSession?.sessionId
        )
        screenNavigator.goToAddSupportTicket(NavigateToAddTicketBody("", type, metaData))
    }

    /**
     * Needs only connectorId. On success it pops one screen and does not use goToNextScreen's
     * routing.
     */
    fun onForceStopChargingClicked() {
        currentChargingSession?.let {
             privateRepository
                .stopChargingByForce(it.connectorId)
                .bindProgressVM(viewModel.loading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        screenNavigator.pop()
                    } else {
                        activityViewModel.onSnackbar().accept(
                            SnackbarPropsString(
                                response.error?.message,
                                SnackbarType.ERROR,
                                0
                            )
                        )
                    }
                }, { Timber.e(it) })
                .also { disposableManager.add(it) }
        }
    }

    /**
     * At session end this reads the last tracked session, because the subscriber returns before
     * reassigning it. Only a non-roaming session with a sessionId replaces this screen with the
     * stop-charging screen; anything else pops to root.
     */
    private fun goToNextScreen() {
        if (currentChargingSession?.sessionId != null && currentChargingSession?.isRoaming(false) == false) {
            screenNavigator.pop()
            screenNavigator.goToStopCharging(currentChargingSession?.sessionId!!)
        } else {
            screenNavigator.popToRoot()
        }
    }


}
