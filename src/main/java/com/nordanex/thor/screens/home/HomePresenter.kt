/*
 * Drives the home map screen: it keeps the charging-location list current, mirrors bookings,
 * charging sessions and the QR-scanner setting onto floating buttons, and turns notification and
 * deep-link bundles into navigation. Long-lived subscriptions are opened in the constructor and
 * registered with the screen-scoped disposable manager. Location polling is the exception: it is
 * held in its own disposable and only runs between startUpdatingLocations and
 * stopUpdatingLocations. Every location fetch goes through updateLocations, which records the
 * search point used. The distance watcher compares later search points against that record and
 * restarts an active poll when the search moves farther than the current radius.
 */
package com.nordanex.thor.screens.home

import android.os.Bundle

import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.database.filters.FiltersService
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.gps.GpsProvider
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsString
import com.nordanex.thor.main.SnackbarType
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.RxOperationResult
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.model.enums.NotificationTypes
import com.nordanex.thor.screens.home.map.HomeViewModel
import com.nordanex.thor.screens.login.PopNavigationResolver
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.settings.Settings
import com.nordanex.thor.views.ViewLabelFabStatus
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class HomePresenter @Inject constructor(
    private val gpsProvider: GpsProvider,
    private val screenNavigator: ScreenNavigator,
    @ForScreen
    private val disposableManager: DisposableManager,
    private val locationRepository: LocationRepository,
    private val locationsViewModel: LocationsViewModel,
    private val viewModel: HomeViewModel,
    private val settings: Settings,
    private val settingsPrefs: SettingsPreferences,
    private val filtersService: FiltersService,
    private val privateRepository: DuskyPrivateRepository,
    private val activityViewModel: ActivityViewModel,
    private val instanceDataRepository: InstanceDataRepository,
    private val authRepo: AuthRepository,
    private val localisationService: LocalisationService,
    private val onlineDataService: OnlineDataService,
    private val locationsUserInputBus: LocationsUserInputBus
) {
    /**
     * Guards onScreenLoaded so the GPS fix is pushed as the search location only once per
     * presenter instance, even if the screen loads again.
     */
    private var alreadySetInitialGps = false
    /**
     * Held outside disposableManager, so polling lives until stopUpdatingLocations disposes it. A
     * non-null, undisposed value means polling is active, and both startUpdatingLocations and the
     * distance watcher test for this.
     */
    private var locationsDisposable: Disposable? = null
    /**
     * Written by updateLocations before each repository request, so it holds the search point of
     * the latest fetch even when that fetch fails. It stays null until the first fetch, and while
     * null the distance watcher lets nothing through.
     */
    private var lastLocationSearch: LatLng? = null

    /**
     * All of these subscribe as soon as the presenter is constructed. setQrScannerEnabled starts
     * with the default false, and later charging-session emissions call it again with the real
     * state.
     */
    init {
        bindFilters()
        bindDistanceWatcher()
        bindToLocationsUserInput()
        setQrScannerEnabled()
        bindObserveBookings()
        observeCurrentChargings()
    }

    private fun bindFilters() {
        disposableManager.add(filtersService.areAnyFiltersApplied()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                locationsViewModel.filtersUpdated().accept(it)
            }, Timber::e))
    }

    private fun bindToLocationsUserInput() {
        disposableManager.add(locationsUserInputBus.locationsRefreshObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ forceUpdate() }, Timber::e))
    }

    private fun bindObserveBookings() {
        disposableManager.add(onlineDataService.bookings()
            .subscribe(
                {
                    // Only the first booking reaches the FAB. An empty list sends null.
                    viewModel.fabBookingsUpdated().accept(it.firstOrNull())
                },
                {
                    Timber.e(it)
                }
            ))
    }

    fun onScreenLoaded() {
        if (!alreadySetInitialGps) {
            alreadySetInitialGps = true

            // Takes the device fix once and uses it as the starting search location for the list.
            disposableManager.add(gpsProvider.getLocation()
                .map { LatLng(it.latitude, it.longitude) }
                .subscribe(
                    {
                        locationsViewModel.searchLocationUpdated().accept(it)
                    },
                    {
                        Timber.e(it)
                    }
                ))
        }
    }

    /**
     * Each emission maps every session's connector status to a FAB charging state. It also
     * re-evaluates the QR button, which is turned off whenever at least one session is active.
     */
    private fun observeCurrentChargings() {
        disposableManager.add(onlineDataService.currentChargingSessions()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    viewModel.fabChargignUpdated().accept(it.map {
                        ViewLabelFabStatus.ChargingState.fromStatusId(it.connectorStatusId)
                    })
                    setQrScannerEnabled(it.isNotEmpty())
                },
                {
                    Timber.e(it)
                }
            ))
    }

    /**
     * Only search locations after the first one are considered. Each is paired with the latest
     * locations state.
     */
    private fun bindDistanceWatcher() {
        disposableManager.add(Observable.combineLatest(
            locationsViewModel.searchLocation().skip(1),
            locationsViewModel.locationsState(),
            BiFunction<LatLng, LocationsState, Pair<LatLng, LocationsState>> { searchLocation, state ->
                Pair(searchLocation, state)
            }
        )
            .filter {
                val currentLocationSearch = it.first
                val previousLocationSearch = lastLocationSearch ?: return@filter false

                // computeDistanceBetween returns metres and the radius is multiplied by 1000. For
                // example, with a radius of 5 the search must move more than 5000 m, so a 6 km
                // jump passes and a 3 km one is dropped.
                SphericalUtil.computeDistanceBetween(
                    currentLocationSearch,
                    previousLocationSearch
                ) > it.second.radius * 1000
            }
            .subscribe({
                // Restarting only happens if polling is already on. The new interval fires after
                // 500 ms, so the list refreshes almost at once for the new area instead of waiting
                // a full period.
                if (locationsDisposable != null && !locationsDisposable!!.isDisposed) {
                    stopUpdatingLocations()
                    startUpdatingLocations()
                }
            }, {
                locationsViewModel.locationsError().accept(it)
            }))
    }

    fun startUpdatingLocations() {
        // Calling this again while polling is active leaves the running interval alone, so ticks
        // never double up.
        if (locationsDisposable != null && !locationsDisposable!!.isDisposed)
            return

        // The first tick comes after 500 ms, then one every locationRefreshSeconds; a setting of
        // 30 gives 30000 ms. Because flatMap is used, a slow request can overlap the next tick.
        locationsDisposable = Observable.interval(
            500L,
            (settings.locationRefreshSeconds * 1000).toLong(),
            TimeUnit.MILLISECONDS
        )
            .flatMap { updateLocations().toObservable() }
            .retryWhen { it }
            .subscribe(
                {
                    // A result that comes back without an error but is unsuccessful is the
                    // no-connection case. Successful data replaces the processed list.
                    if (it.wasSuccessful) {
                        locationsViewModel.processLocations().accept(it.data)
                    } else {
                        // The backend could not be reached; the no-connection screen is pushed once, by its tag.
                        AndroidSchedulers.mainThread().scheduleDirect { screenNavigator.goToNoConnection() }
                    }
                },
                {
                    locationsViewModel.locationsError().accept(it)
                }
            )
    }

    fun stopUpdatingLocations() {
        locationsDisposable?.dispose()
    }

    /**
     * One-shot refresh used for user refresh requests and after a filter reset. Unlike polling, an
     * unsuccessful result is dropped without navigating anywhere.
     */
    fun forceUpdate() {
        disposableManager.add(updateLocations().toObservable()
            .subscribe(
                {
                    if (it.wasSuccessful) {
                        locationsViewModel.processLocations().accept(it.data)
                    }
                },
                {
                    locationsViewModel.locationsError().accept(it)
                }
            ))
    }

    /**
     * Each input contributes exactly one value: the current filters, a fresh GPS fix and the
     * current search location. The request therefore uses whatever was selected at call time. An
     * error in any of them fails the whole Single and is logged before it reaches the caller.
     */
    private fun updateLocations(): Single<RxOperationResult<List<Location>>> {
        return Single.zip(
            filtersService.selectedFilters().firstOrError(),
            gpsProvider.getLocation(),
            locationsViewModel.searchLocation().firstOrError()
        ) { filters, location, searchLocation ->
            Triple(filters, location, searchLocation)
        }.flatMap { (filters, location, searchLocation) ->
            // Remember where the last search was made for the distance watcher
            lastLocationSearch = searchLocation
            locationRepository.getLocations(filters, location, searchLocation)
        }
            .doOnError { Timber.e(it) }
    }

    /**
     * Each call fetches the instance data again and adds a new subscription. The QR button is
     * enabled only when the instance allows scanning and no charging is in progress.
     */
    fun setQrScannerEnabled(isCurrentlyCharging: Boolean = false) {
        disposableManager.add(instanceDataRepository.getInstanceData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewModel.fabQrEnabledUpdated().accept(
                    it.enableQrCodeScanner && !isCurrentlyCharging
                )
            }, {
                Timber.e(it)
            }))
    }

    /**
     * Returns true whenever a MessageType key is present, even for types that fall into the empty
     * else branch. That tells the caller the bundle came from a notification. A bundle without the
     * key returns false.
     */
    fun handleNotificationClick(bundle: Bundle): Boolean {
        val messageTypeStr = bundle.getString("MessageType")

        if (messageTypeStr != null) {
            when (NotificationTypes.fromValue(messageTypeStr)) {
                NotificationTypes.CURRENT_CHARGING_VEHICLE_FULL -> {
                    handleVehicleFullNotification()
                }
                NotificationTypes.USER_PAYMENT_ACCOUNT_EMPTY -> {
                    handleUserAccountEmptyNotification()
                }
                NotificationTypes.INVOICE_DOCUMENT_READY -> {
                    handleDocumentReadyNotification()
                }
                NotificationTypes.CHARGING_SESSION_ENDED -> {
                    handleSessionEndedNotification(bundle)
                }
                NotificationTypes.CHARGING_SESSION_ENDED_FAULT -> {
                    handleSessionEndedFaultNotification(bundle)
                }
                NotificationTypes.CHARGING_SESSION_STARTED -> {
                    handleSessionStartedNotification()
                }
                NotificationTypes.SUPPORT_OPERATOR_RESPONDED -> {
                    handleOperatorRespondedNotification(bundle)
                }
                NotificationTypes.RESERVATION_APPROACHING -> {
                    handleReservationApproachingNotification(bundle)
                }
                else -> {
                }
            }
            return true
        }
        return false
    }

    /**
     * Only the last path segment is matched, case-insensitively. For example, "a/b/Login" becomes
     * "login" and opens the login screen. Any bundle with a DeepLinkUri returns true, even when
     * the segment is not recognised.
     */
    fun handleDeepLinks(bundle: Bundle): Boolean {
        bundle.getString("DeepLinkUri")?.let {
            val deepLink = it.split('/').last()

            when (deepLink.toLowerCase()) {
                "login" -> {
                    screenNavigator.goToLogin(PopNavigationResolver())
                }
            }

            return true
        }

        return false
    }

    private fun handleVehicleFullNotification() {
        screenNavigator.goToCurrentCharging()
    }

    private fun handleUserAccountEmptyNotification() {
        screenNavigator.goToPaymentDashboard()
    }

    private fun handleDocumentReadyNotification() {
        screenNavigator.goToInvoices()
    }

    /**
     * Without a ChargingSessionId the notification is consumed but no navigation happens.
     */
    private fun handleSessionEndedNotification(defaultNavParams: Bundle) {
        if (defaultNavParams.containsKey("ChargingSessionId")) {
            screenNavigator.goToStopCharging(defaultNavParams.getLong("ChargingSessionId"))
        }
    }

    /**
     * Routes the same way as a normal session end and needs the same ChargingSessionId key.
     */
    private fun handleSessionEndedFaultNotification(defaultNavParams: Bundle) {
        if (defaultNavParams.containsKey("ChargingSessionId")) {
            screenNavigator.goToStopCharging(defaultNavParams.getLong("ChargingSessionId"))
        }
    }

    private fun handleSessionStartedNotification() {
        screenNavigator.goToCurrentCharging()
    }

    /**
     * Bookings are fetched and filtered by the reservation id. The first match opens its details,
     * and no match means no navigation.
     */
    private fun handleReservationApproachingNotification(defaultNavParams: Bundle) {
        if (defaultNavParams.containsKey("ChargingReservationId")) {
            // Get the booking details for the given reservation id
            disposableManager.add(privateRepository.getBookings(false)
                .map { bookings ->
                    bookings.filter { it.id == defaultNavParams.getLong("ChargingReservationId") }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it.isNotEmpty()) {
                            screenNavigator.goToBookingDetails(it.first())
                        }
                    },
                    {
                        Timber.e(it)
                    }
                ))
        }
    }

    private fun handleOperatorRespondedNotification(defaultNavParams: Bundle) {
        // The ticket id arrives as a string and is parsed with toLong, which throws on a
        // non-numeric value.
        if (defaultNavParams.containsKey("TicketId")) {
            defaultNavParams.getString("TicketId")?.let {
                screenNavigator.goToSupportTicketDetails(it.toLong())
            }
        }
    }

    fun onSearchClicked() {
        screenNavigator.goToPlacesSearch()
    }

    fun onFiltersClicked() {
        screenNavigator.goToFilters()
    }

    /**
     * The resource ids passed here set the scanner tab titles, the button text and the input hint
     * for the start-charging flow.
     */
    fun onScanClicked() {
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

    /**
     * Both outcomes end in an INFO snackbar: the reset-done message on success, or the reset-error
     * text when the service reports false. Only a successful reset triggers a forced list refresh.
     */
    fun resetFilters() {
        disposableManager.add(filtersService.reset()
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                // forceUpdate runs before the translation is requested, so the list refresh starts
                // at the same time as the message lookup.
                if (it) {
                    // Update the location list
                    forceUpdate()

                    localisationService.getTranslation(R.string.filters_reset_to_initial_state_msg)
                } else {
                    localisationService.getTranslation(R.string.error_resetting_filters)
                }
            }
            .subscribe(
                {
                    activityViewModel.onSnackbar().accept(
                        SnackbarPropsString(it, SnackbarType.INFO)
                    )
                },
                Timber::e
            ))
    }

    fun onCurrentChargingClicked() {
        screenNavigator.goToCurrentCharging()
    }

    fun onVehiclesClicked() {
        screenNavigator.goToVehicles()
    }

    fun onBookingClicked(booking: Booking) {
        screenNavigator.goToBookingDetails(booking)
    }
}
