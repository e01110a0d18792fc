/*
 * Drives a simple menu screen by feeding Rx streams into SimpleMenuViewModel relays and turning
 * user actions into ScreenNavigator calls. On construction it subscribes to authentication, the
 * multi-user list, the username, current charging sessions and drawer counters, and it derives
 * greetings, switch-user dialog visibility, charge level and counters from them. Once the user is
 * authenticated it fetches authorization data and builds local lists of terms and GDPR consents.
 * It shows these one at a time in a dialog, and onConsentAnswered records each answer and then
 * advances or logs out. Menu buttons come from a string-array resource, and a click is resolved by
 * its position into a navigation call.
 */
package com.nordanex.thor.screens.simple_menu

import android.content.Context
import com.nordanex.thor.R
import com.nordanex.thor.base.drawer.DrawerOutsideActionConsumer
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsStringRes
import com.nordanex.thor.main.SnackbarType
import com.nordanex.thor.model.consent.Consent
import com.nordanex.thor.model.consent.Term
import com.nordanex.thor.model.dialog.AlertDialogData
import com.nordanex.thor.model.toRxOperationResult
import com.nordanex.thor.model.user.SwitchUser
import com.nordanex.thor.screens.home.HomeOpenTab
import com.nordanex.thor.screens.home.SwitchUserClickListener
import com.nordanex.thor.screens.login.PopNavigationResolver
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData
import com.nordanex.thor.screens.support.root.SupportRootInitObj
import com.nordanex.thor.ui.ScreenNavigator
import com.gojuno.koptional.None
import com.gojuno.koptional.Some
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Named
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

/**
 * Scoped to the screen, so the terms and gdprs state lives as long as the screen does. It is also
 * the SwitchUserClickListener that receives picks and opens from the switch-user list.
 */
@ScreenScope
class SimpleMenuPresenter @Inject constructor(
        private val authRepo: AuthRepository,
        private val context: Context,
        private val screenNavigator: ScreenNavigator,
        @ForScreen private val disposableManager: DisposableManager,
        private val instanceDataRepository: InstanceDataRepository,
        private val privateRepository: DuskyPrivateRepository,
        private val viewModel: SimpleMenuViewModel,
        private val activityViewModel: ActivityViewModel,
        private val onlineDataService: OnlineDataService,
        private val userRepository: UserRepository,
        private val localisationService: LocalisationService,
        @Named("SwitchUserDataSource") private val switchUserDataSource: RecyclerDataSource
) : SwitchUserClickListener, DrawerOutsideActionConsumer {

    // A null first value means the user has not answered this item yet
    private var terms: List<Pair<Boolean?, Term>>? = null
    /**
     * Same shape as terms. It stays null until the authorize call succeeds, and goTroughConsents
     * and onConsentAnswered then treat it as having nothing pending.
     */
    private var gdprs: List<Pair<Boolean?, Consent>>? = null

    /**
     * Hides the switch-user dialog first and then logs in as the picked user. Errors are only
     * logged, and the success callback does nothing here.
     */
    override fun onSwitchUserSelected(user: SwitchUser) {
        viewModel.switchUserDialogUpdated().accept(false)
        authRepo
                .loginSwitchUser(user.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                }, {
                    Timber.e(it)
                })
                .let {
                    // The login subscription is tied to the screen's DisposableManager, so leaving
                    // the screen disposes it.
                    disposableManager.add(it)
                }
    }

    override fun onSwitchUserClicked() {
        // The same relay is also written by the multi-user stream in bindAuthWatcher, so a later
        // emission there can close the dialog again.
        viewModel.switchUserDialogUpdated().accept(true)
    }

    fun handleLogin() {
        screenNavigator.goToLogin(PopNavigationResolver())
    }

    fun goToCurrentCharging() {
        screenNavigator.goToCurrentCharging()
    }

    /**
     * Subscriptions start as soon as the presenter is injected, so the view model begins receiving
     * values before any view method is called. setupButtons runs last and fills the button list.
     */
    init {
        bindAuthWatcher()
        bindObserveUnreadTickets()
        setupButtons()
    }

    private fun bindAuthWatcher() {
        // distinctUntilChanged followed by filter lets through only a change to authenticated. A
        // repeated true does not refetch authorization or reset the consent lists.
        val authDisposable = authRepo
                .isUserAuthenticated()
                .distinctUntilChanged()
                .filter { it }
                .doOnNext {
                    // Shows a generic welcome that uses the app label as its format argument. The
                    // username stream writes to the same greeting relay, so whichever emits last
                    // is what the screen shows.
                    localisationService
                            .bindTranslation(R.string.welcome_to_the_service_pS) {
                                // An empty translation produces an empty greeting instead of
                                // running String.format on an empty pattern.
                                val greeting =
                                        if (it.isNotEmpty())
                                            String.format(
                                                    it,
                                                    context.applicationInfo.loadLabel(context.packageManager).toString()
                                            )
                                        else
                                            ""

                                viewModel.greetingUpdated().accept(Some(greeting))
                            }
                            .let {
                                // A new translation binding is registered each time authentication
                                // turns true.
                                disposableManager.add(it)
                            }
                }
                .flatMap {
                    // Wraps the authorize call as an operation result, so a failed call normally
                    // reaches the success branch below with wasSuccessful false.
                    privateRepository
                            .getAuthorize()
                            .toRxOperationResult()
                            .toObservable()
                }
                .subscribe({
                    // On success with data, both lists are rebuilt from scratch with every item
                    // unanswered (null), and the dialog sequence starts. A failure or null data
                    // instead triggers a soft logout and an error snackbar.
                    if (it.wasSuccessful && it.data != null) {
                        terms = it
                                .data
                                .termsAndConditions
                                .map {
                                    Pair<Boolean?, Term>(
                                            null,
                                            it.toModel()
                                    )
                                }

                        gdprs = it
                                .data
                                .gdprConsentVersions
                                .map {
                                    Pair<Boolean?, Consent>(
                                            null,
                                            it.toModel()
                                    )
                                }
                        goTroughConsents()
                    } else {
                        handleLoginFail()
                    }
                }, {
                    // An Rx error ends this subscription, so later changes in authentication are
                    // no longer watched by this chain.
                    handleLoginFail()
                    Timber.e(it)
                })

        // Each multi-user list emission refreshes the switch-user adapter and then reads the
        // current authentication state exactly once.
        val multiUserDisposable = authRepo
                .multiUsersObservable()
                .doOnNext {
                    switchUserDataSource.setData(it)
                }
                .flatMap {
                    // firstOrError takes one value, and an error is treated as authenticated,
                    // which hides the dialog. For example, two users while not authenticated gives
                    // true and shows the dialog, while an empty list or an authenticated user
                    // gives false.
                    authRepo
                            .isUserAuthenticated()
                            .firstOrError()
                            .onErrorReturnItem(true)
                            .map { result -> it.isNotEmpty() && !result }
                            .toObservable()
                }
                .subscribe({
                    viewModel.switchUserDialogUpdated().accept(it)
                }, {
                    Timber.e(it)
                })

        val usernameDisposable = userRepository
                .usernameObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Some produces a personalised greeting, and None clears the greeting.
                    when (it) {
                        is Some -> {
                            // Greet by the first word of the username only
                            var name = it.value ?: ""
                            // Keeps only the text before the first whitespace. For example, "ab
                            // cd" has its first whitespace at index 3 and becomes "ab". A leading
                            // space gives index 0 and no whitespace gives -1, and in both cases
                            // the name stays unchanged.
                            val firstWhitespaceIndex = name.indexOfFirst { it.isWhitespace() }
                            if (firstWhitespaceIndex > 0) {
                                name = name.take(firstWhitespaceIndex)
                            }

                            val now = ZonedDateTime.now()

                            // Chooses the phrase by the local hour: 5 to 11 is morning, 12 to 16
                            // is afternoon, and 17 to 23 or 0 to 4 is evening. For example, 03:00
                            // falls in 0..4 and gets the evening phrase.
                            val greetingPhrase = when (now.hour) {
                                in 5..11 -> R.string.good_morning_pS
                                in 12..16 -> R.string.good_afternoon_pS
                                in 17..24 -> R.string.good_evening_pS
                                in 0..4 -> R.string.good_evening_pS
                                else -> R.string.good_afternoon_pS
                            }

                            localisationService
                                    .bindTranslation(greetingPhrase) {
                                        val greeting =
                                                if (it.isNotEmpty())
                                                    String.format(
                                                            it,
                                                            name
                                                    )
                                                else
                                                    ""

                                        // Each username emission adds one more translation binding
                                        // to the DisposableManager.
                                        viewModel.greetingUpdated().accept(Some(greeting))
                                    }
                                    .let {
                                        disposableManager.add(it)
                                    }
                        }

                        is None -> {
                            viewModel.greetingUpdated().accept(None)
                        }
                    }
                }

        // Only the first session is shown. A missing stateOfCharge is sent as -1f, and an empty
        // list sends None.
        val currentChargingDisposable = onlineDataService
                .currentChargingSessions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it.isEmpty()) {
                        viewModel.currentChargingUpdated().accept(None)
                    } else {
                        val chargingData = it.first()

                        viewModel.currentChargingUpdated().accept(
                                Some(
                                        chargingData
                                                .stateOfCharge ?: -1f
                                )
                        )
                    }
                }

        // The four stream subscriptions are registered together. The bindTranslation disposables
        // are added separately as they are created.
        disposableManager.add(authDisposable, multiUserDisposable, usernameDisposable, currentChargingDisposable)
    }

    private fun bindObserveUnreadTickets() {
        // distinctUntilChanged stops equal counter values from being pushed again. An error logs a
        // fixed message and ends the subscription.
        val disposable = onlineDataService
                .drawerCounters()
                .distinctUntilChanged()
                .subscribe(
                        {
                            viewModel.updateDrawerCounters().accept(it)
                        },
                        {
                            Timber.e("Error updating counters")
                        })

        disposableManager.add(disposable)
    }

    private fun handleLoginFail() {
        // Soft logout runs before the error snackbar is posted through the activity-level view
        // model.
        authRepo.softLogout()

        activityViewModel.onSnackbarRes()
                .accept(
                        SnackbarPropsStringRes(
                                R.string.login_error,
                                SnackbarType.ERROR,
                                -1
                        )
                )
    }

    // Shows the first unanswered term, or else the first unanswered GDPR consent
    private fun goTroughConsents() {
        // Terms always take priority, and GDPR consents are checked only when no term is
        // unanswered. If neither list has a pending item, no dialog data is emitted.
        val term = terms?.firstOrNull { it.first == null }

        if (term != null) {
            viewModel.termsAndConditionsDialogUpdated().accept(
                    AlertDialogData(
                            text = term.second.content,
                            title = term.second.title,
                            positiveBtnText = R.string.accept_btn,
                            negativeBtnText = R.string.nav_log_out
                    )
            )
        } else {
            val gdpr = gdprs?.firstOrNull { it.first == null }

            if (gdpr != null) {
                viewModel.termsAndConditionsDialogUpdated().accept(
                        AlertDialogData(
                                text = gdpr.second.content,
                                title = gdpr.second.version,
                                positiveBtnText = R.string.accept_btn,
                                negativeBtnText = R.string.nav_log_out
                        )
                )
            }
        }
    }

    /**
     * Recomputes the same first unanswered term and consent that goTroughConsents chose, so the
     * answer applies to the dialog shown as long as the lists have not been rebuilt in between.
     * Accepting marks the item true, sends it to the server and shows the next one. Declining logs
     * out and leaves the item null.
     */
    fun onConsentAnswered(isAccepted: Boolean) {
        val term = terms?.firstOrNull { it.first == null }
        val gdpr = gdprs?.firstOrNull { it.first == null }

        if (term != null) {
            if (isAccepted) {
                terms =
                        terms?.map {
                            // Matching is by id, so every entry that shares the accepted id is
                            // marked. For example, with terms [A, B] both unanswered, accepting
                            // marks A, the next dialog shows B, and after B the GDPR consents
                            // begin.
                            if (it.second.id == term.second.id) {
                                it.copy(first = true)
                            } else {
                                it
                            }
                        }

                // The local mark is set before this call and does not depend on its result. A
                // server error is only logged.
                privateRepository.acceptTerms(term.second.id)
                        .subscribe({

                        }, {
                            Timber.e(it)
                        })

                goTroughConsents()
            } else {
                authRepo.logout()
            }
        } else if (gdpr != null) {
            if (!isAccepted) {
                authRepo.logout()
            } else {
                gdprs =
                        gdprs?.map {
                            if (it.second.id == gdpr.second.id) {
                                // isAccepted is always true in this branch, so the entry is marked
                                // accepted.
                                it.copy(first = isAccepted)
                            } else {
                                it
                            }
                        }

                privateRepository.acceptGdpr(gdpr.second.id)
                        .subscribe({

                        }, {
                            Timber.e(it)
                        })

                goTroughConsents()
            }
        }
    }

    fun onSimpleMenuButtonClicked(buttonPosition: Int) {
        // Reads the current button list from the view model's stream and maps the clicked position
        // to an action. An out-of-range position throws inside the try and leads to no navigation.
        viewModel
                .menuButtons()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    try {
                        val clickedBtn = it[buttonPosition]

                        when (clickedBtn) {
                            SimpleMenuViewModel.SimpleMenuButtonAction.START_CHARGING ->
                                goToScan()
                            SimpleMenuViewModel.SimpleMenuButtonAction.PAST_SESSIONS ->
                                screenNavigator.goToPastSessions()
                            SimpleMenuViewModel.SimpleMenuButtonAction.SUPPORT ->
                                goToSupport()
                            SimpleMenuViewModel.SimpleMenuButtonAction.MAP ->
                                goToMap()
                            SimpleMenuViewModel.SimpleMenuButtonAction.LIST ->
                                goToList()
                            SimpleMenuViewModel.SimpleMenuButtonAction.FAVOURITES ->
                                goToFavourites()
                            SimpleMenuViewModel.SimpleMenuButtonAction.PAYMENTS ->
                                goToPayment()
                            else -> {}
                        }
                    } catch (e: Exception) {

                    }
                })
                .let {
                    disposableManager.add(it)
                }
    }

    /**
     * Matches each resource entry case-insensitively against the action ids. An entry that matches
     * no action is dropped by mapNotNull, and the order of the array is kept, so positions in
     * onSimpleMenuButtonClicked refer to this filtered list.
     */
    fun setupButtons() {
        context
                .resources
                .getStringArray(R.array.simple_menu)
                .mapNotNull { menuButtonId ->
                    SimpleMenuViewModel
                            .SimpleMenuButtonAction
                            .values()
                            .firstOrNull {
                                it.id.equals(menuButtonId, true)
                            }
                }
                .let {
                    viewModel.menuButtonsUpdate().accept(it)
                }
    }

    fun goToPayment() {
        screenNavigator.goToPaymentDashboard()
    }

    fun goToSupport() {
        // Reads the instance data before navigating, so the support screen learns whether external
        // support is enabled. A missing link is passed as an empty string.
        instanceDataRepository.instanceData
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    screenNavigator.goToSupport(
                            SupportRootInitObj(
                                    hasExternalSupport =
                                    it.externalSupportEnabled,
                                    externalSupportLink =
                                    it.externalSupportLink
                                            ?: ""
                            )
                    )
                }, {
                    Timber.e(it)
                })
                .let {
                    disposableManager.add(it)
                }
    }

    fun goToMap() {
        // Map and list open the same home screen and differ only in the initial tab.
        screenNavigator.goToOldHomeScreen(
                HomeOpenTab.MAP
        )
    }

    fun goToList() {
        screenNavigator.goToOldHomeScreen(
                HomeOpenTab.LIST
        )
    }

    fun goToFavourites() {
        screenNavigator.goToFavourites()
    }

    fun goToScan() {
        // Opens the scan pager in start-charging mode, with start-charging labels for the camera
        // tab, the form tab, the button and the EVSE hint. The third argument is passed as null.
        screenNavigator.goToScanPager(
                ScanType.START_CHARGING,
                ScannerPagerData(
                        R.string.tab_scanner_camera_start_charging,
                        R.string.tab_scanner_form_start_charging,
                        R.string.btn_scan_start_charging,
                        R.string.hint_scanner_evse
                ),
                null
        )
    }
}
