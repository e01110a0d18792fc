/*
 * Turns navigation requests into Conductor router transactions for a single activity. The router
 * comes from the activity in onCreate and is dropped in onDestroy, so every push, root change and
 * pop goes through that one reference. Screens that need the user's own data go through
 * hideBehindLogin, which asks AuthRepository first and opens either the screen or the login screen
 * with a NavigationResolver. Screens that instance settings can move to a web page go through
 * navigateToWebOrController, which reads InstanceData and the auth token together. The popUntil
 * field links certain pushes to the next pop(), so one back step can also remove the screen that
 * opened the current one.
 */
package com.nordanex.thor.ui

import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil

import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ActivityScope
import com.nordanex.thor.lifecycle.ActivityLifecycleTask
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.model.Poi
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.model.rfid.RFID
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.screens.about.AboutController
import com.nordanex.thor.screens.booking.create.CreateBookingController
import com.nordanex.thor.screens.booking.create.CreateBookingData
import com.nordanex.thor.screens.booking.create.CreateBookingNavigationResolver
import com.nordanex.thor.screens.booking.details.BookingDetailsController
import com.nordanex.thor.screens.booking.list.BookingsListController
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Controller
import com.nordanex.thor.screens.charging.limits.ChargingLimitsController
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter
import com.nordanex.thor.screens.charging.start.StartChargingController
import com.nordanex.thor.screens.charging.stop.StopChargingController
import com.nordanex.thor.screens.connection.NoConnectionController
import com.nordanex.thor.screens.contact.ContactController
import com.nordanex.thor.screens.coupon.details.CouponDetailsController
import com.nordanex.thor.screens.coupon.list.CouponListController
import com.nordanex.thor.screens.filters.FiltersController
import com.nordanex.thor.screens.home.HomeController
import com.nordanex.thor.screens.home.HomeOpenTab
import com.nordanex.thor.screens.home.favourite.FavouriteNavigationResolver
import com.nordanex.thor.screens.image.ImageViewerController
import com.nordanex.thor.screens.language.LanguageController
import com.nordanex.thor.screens.location.LocationController
import com.nordanex.thor.screens.login.AddSupportTicketNavigationResolver
import com.nordanex.thor.screens.login.LoginController
import com.nordanex.thor.screens.login.NavigationResolver
import com.nordanex.thor.screens.login.PastSessionsNavigationResolver
import com.nordanex.thor.screens.login.PaymentNavigationResolver
import com.nordanex.thor.screens.login.StartChargingNavigationResolver
import com.nordanex.thor.screens.login.SupportNavigationResolver
import com.nordanex.thor.screens.onboarding.OnboardingController
import com.nordanex.thor.screens.password_reset.PasswordResetController
import com.nordanex.thor.screens.payment.add_card.AddCardController
import com.nordanex.thor.screens.payment.cards_list.CardsListController
import com.nordanex.thor.screens.payment.invoices.InvoicesController
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsController
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaController
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaDataObject
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaResultListener
import com.nordanex.thor.screens.payment.wallet.WalletController
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsController
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController
import com.nordanex.thor.screens.poi_details.PoiDetailsController
import com.nordanex.thor.screens.pricing.PricingController
import com.nordanex.thor.screens.pricing.TariffBreakdownRequirements
import com.nordanex.thor.screens.profile.ProfileController
import com.nordanex.thor.screens.registration.RegistrationController
import com.nordanex.thor.screens.registration.select.RegistrationSelectController
import com.nordanex.thor.screens.rfid.RFIDController
import com.nordanex.thor.screens.rfid.activate.RFIDActivateController
import com.nordanex.thor.screens.rfid.edit.RFIDEditController
import com.nordanex.thor.screens.scan.ScanCallback
import com.nordanex.thor.screens.scan.ScanController
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.screens.scan.view_pager.ScanPagerController
import com.nordanex.thor.screens.scan.view_pager.ScanStartChargingNavitaionResolver
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData
import com.nordanex.thor.screens.search.PlaceSearchController
import com.nordanex.thor.screens.session.details.PastSessionDetailsController
import com.nordanex.thor.screens.session.root.PastSessionsRootController
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsController
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyController
import com.nordanex.thor.screens.settings.selection.SettingsSelectionController
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsController
import com.nordanex.thor.screens.simple_menu.SimpleMenuController
import com.nordanex.thor.screens.support.tickets.add.AddTicketController
import com.nordanex.thor.screens.support.root.SupportRootController
import com.nordanex.thor.screens.support.root.SupportRootInitObj
import com.nordanex.thor.screens.support.ticket.TicketDetailsController
import com.nordanex.thor.screens.vehicle.edit.VehicleEditController
import com.nordanex.thor.screens.vehicle.list.VehicleListController
import com.nordanex.thor.screens.web.WebViewController
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.util.APIPlaceholderReplacer

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer

import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

/**
 * Lives in activity scope and holds navigation state only between onCreate and onDestroy. Calls
 * routed through navigateToController do nothing while no router is attached, but
 * goToGoogleNavigation and the popUntil setters dereference it with !! and require an attached
 * router.
 */
@ActivityScope
internal open class DefaultScreenNavigator @Inject constructor(
        private val authRepository: AuthRepository,
        private val instanceDataRepository: InstanceDataRepository,
        private val apiPlaceholderReplacer: APIPlaceholderReplacer
) : ActivityLifecycleTask(), ScreenNavigator {

    /**
     * Set by initWithRouter and cleared in onDestroy, so the navigator never keeps a router past
     * its activity.
     */
    private var router: Router? = null

    /**
     * A controller that the next pop() unwinds to and then also removes. It is set by
     * goToEditVehicle and navigateToControllerPopCurrent, and pop() clears it only after finding
     * it in the backstack.
     */
    private var popUntil: Controller? = null

    override fun onCreate(activity: AppCompatActivity) {
        // The activity must implement RouterProvider, which supplies both the router and the
        // initial screen. Any other activity fails fast here instead of leaving the navigator
        // without a router.
        if (activity !is RouterProvider) throw IllegalArgumentException("Activity must be instance of RouterProvider")
        val router = activity.router
        initWithRouter(router, activity.initialScreen())
    }

    /**
     * Drops only the reference. The router's backstack is left as it is.
     */
    override fun onDestroy(activity: AppCompatActivity) {
        router = null
    }

    /**
     * Internal, so a router can be attached without an activity. If the router already has a root,
     * its backstack is kept and rootScreen goes unused, so initialising twice does not stack a
     * second root screen.
     */
    internal fun initWithRouter(router: Router, rootScreen: Controller) {
        this.router = router
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(rootScreen))
        }
    }

    /**
     * Returns false without touching the router when there is no router, when the backstack is
     * empty, or when the top screen is a SimpleMenuController. In all those cases nothing is
     * popped.
     */
    override fun pop(): Boolean {
        return if (router != null
                && router?.backstackSize ?: 0 > 0
                && router?.backstack?.last()?.controller() !is SimpleMenuController) {
            // Example: the backstack is [Home, Charging, Stop] and popUntil is Charging. The loop
            // pops Stop, stops at Charging and clears the marker. The final handleBack then
            // removes Charging too, leaving Home.
            if (popUntil != null) {
                // Unwind to the remembered controller first, then do the regular back step
                if (router?.backstack?.firstOrNull() { it.controller() == popUntil } != null) {
                    // The size check ends the loop at the root. Without it, a handleBack call that
                    // no longer shrinks the stack would keep the loop going forever.
                    while (!(router?.backstack?.last()?.controller() == popUntil
                                    || router?.backstackSize ?: 1 <= 1)) {
                        router?.handleBack()
                    }
                    // Cleared only when the marker was found in the backstack. A marker that is no
                    // longer in the stack stays set for later pops.
                    popUntil = null
                }
            }
            // The regular back step runs whether or not an unwind happened. Its result becomes
            // pop()'s result.
            router?.handleBack() ?: false
        } else {
            false
        }
    }

    /**
     * Login is a plain push. The resolver tells the login screen where to continue once the user
     * has signed in.
     */
    override fun goToLogin(navigationResolver: NavigationResolver) =
            navigateToController(getLoginController(navigationResolver))

    /**
     * Open so a subclass can supply a different login screen. hideBehindLogin also builds its
     * login screen through this method, so an override affects both paths.
     */
    protected open fun getLoginController(resolver: NavigationResolver): Controller =
            LoginController.newInstance(resolver)

    /**
     * These calls leave requiresLogin at its default of false, so the native screen opens without
     * an auth check. The external link, when enabled, opens in a WebViewController titled with the
     * given string.
     */
    override fun goToRegistration(formTypeId: Int, keycloakId: String?) =
        navigateToWebOrController({ RegistrationController.newInstance(formTypeId, keycloakId) },
            InstanceData::registrationExternalEnabled, InstanceData::registrationExternalLink,
            R.string.registration_title)

    override fun goToRegistrationSelect(keycloak: String?) =
        navigateToWebOrController({ RegistrationSelectController.newInstance(keycloak) },
            InstanceData::registrationSelectExternalEnabled, InstanceData::registrationSelectExternalLink,
            R.string.registration_title)

    override fun goToProfile() =
            navigateToWebOrController({ ProfileController.newInstance() },
                InstanceData::profileExternalEnabled, InstanceData::profileExternalLink,
                R.string.profile_title)

    override fun goToSettings() = navigateToController(SettingsSelectionController.newInstance())

    override fun goToConsentsAndNotificationsSettings() = navigateToController(SettingsNotificationsController.newInstance())

    override fun goToPrivacyPolicy() = navigateToController(SettingsPrivacyPolicyController.newInstance())
    override fun goToTermsAndConditions() =
            navigateToController(TermsAndConditionsController.newInstance())

    override fun goToPlacesSearch() =
            navigateToController(PlaceSearchController.newInstance())

    override fun goToFilters() =
            navigateToController(FiltersController.newInstance())

    /**
     * The pager is built lazily, only after the auth check says the user is signed in. When the
     * user is signed out, the resolver carries the same data through login instead.
     */
    override fun goToScanPager(scanType: ScanType, data: ScannerPagerData, callback: ScanCallback?) =
            hideBehindLogin({ ScanPagerController.newInstance(scanType, data, callback) }, ScanStartChargingNavitaionResolver(data))

    override fun goToLocation(obj: LocationChargerProperties) =
            navigateToController(LocationController.newInstance(obj))

    /**
     * Support opens behind the auth check. A signed-out user gets login with a resolver that holds
     * the same init object.
     */
    override fun goToSupport(initObj: SupportRootInitObj) =
            hideBehindLogin({ SupportRootController.newInstance(initObj) }, SupportNavigationResolver(initObj))

    override fun goToGoogleNavigation(longitude: Double, latitude: Double) {
        // Locale.US keeps a dot as the decimal separator whatever the device language is. Latitude
        // goes first in the query: 52.5, 13.4 gives "geo:0,0?q=52.500000,13.400000".
        val geo = String.format(Locale.US, "geo:0,0?q=%f,%f", latitude, longitude)
        val gmmIntentUri = Uri.parse(geo)
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // Needs both the router and its activity to be attached, since both are asserted non-null
        // here.
        router!!.activity!!.startActivity(mapIntent)
    }

    override fun goToPoiDetails(poi: Poi) =
            navigateToController(PoiDetailsController.newInstance(poi))

    override fun goToVehicles() =
            navigateToWebOrController({ VehicleListController.newInstance() },
                InstanceData::vehiclesExternalEnabled, InstanceData::vehiclesExternalLink,
                R.string.vehicle_title)

    override fun goToWalletDeposit(dashboardStatus: WalletDepositController.WalletDepositStatus, listener: WalletDepositController.WalletDepositListener?) {
        navigateToController(WalletDepositController.newInstance(dashboardStatus, listener))
    }

    override fun goToWalletSubscriptions(status: WalletSubscriptionsController.SubscriptionStatus) {
        navigateToController(WalletSubscriptionsController.newInstance(status))
    }

    override fun goToAddCreditCard() =
            navigateToController(AddCardController.newInstance())

    /**
     * The native wallet path sits behind login, but the external-link path opens the web view
     * without an auth check.
     */
    override fun goToPaymentDashboard() =
            navigateToWebOrController({ WalletController() },
                InstanceData::paymentDashboardExternalEnabled, InstanceData::paymentDashboardExternalLink,
                R.string.nav_payment,true, PaymentNavigationResolver())

    override fun goToPaymentCards() =
            navigateToController(CardsListController.neInstance())

    override fun goToPaymentCardDetails(paymentCard: PaymentCard) =
            navigateToController(PaymentCardDetailsController.newInstance(paymentCard))

    override fun goToAddSupportTicket(dataBody: NavigateToAddTicketBody?) {
        // A missing body becomes a default one, so the controller and the login resolver both get
        // the same non-null ticket object.
        val ticket = dataBody ?: NavigateToAddTicketBody()

        navigateToWebOrController(
            { AddTicketController.newInstance(ticket) },
            InstanceData::supportTicketExternalEnabled, InstanceData::supportTicketExternalLink,
            R.string.nav_support,true,
            AddSupportTicketNavigationResolver(ticket))
    }

    override fun goToSupportTicketDetails(ticketId: Long) =
            navigateToController(TicketDetailsController.newInstance(ticketId))

    override fun goToEditVehicle(userVehicleId: Long, vehicleBrandId: Long) {
        val controller = VehicleEditController.newInstance(userVehicleId, vehicleBrandId)
        // Only existing vehicles set the marker, and here it overwrites any earlier one. A later
        // pop from the edit screen then also removes the screen that opened it.
        if (userVehicleId != VehicleEditController.NEW_VEHICLE_ID) popUntil = router!!.backstack.last()!!.controller()
        navigateToController(controller)
    }

    override fun goToLanguages() =
            navigateToController(LanguageController.newInstance())

    /**
     * Does nothing at all without a router. Otherwise the login-gated push and the scanner removal
     * below run on separate asynchronous chains.
     */
    override fun goToStartCharging(data: StartChargingDataObj) {
        router?.let {
            hideBehindLogin({ StartChargingController.newInstance(data) }, StartChargingNavigationResolver(data))

            // Remove the scanner from the backstack once the next screen has been pushed
            Single.just(true)
                    .delay(100, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer {
                        // Only the first ScanController in the backstack is removed. If none is
                        // present, nothing happens, and errors are only logged.
                        router?.backstack?.firstOrNull { it.controller() is ScanController }?.also {
                            router?.popController(it.controller())
                        }
                    }, Consumer<Throwable> { Timber.e(it) })
        }
    }

    override fun goToLimits(data: ChargingLimitsPresenter.LimitsInitObject) {
        // Navigation waits until instance data emits, but the emitted value is not passed on. If
        // fetching fails, the error is only logged and no screen opens.
        instanceDataRepository.getInstanceData().subscribe(
                Consumer<InstanceData> { navigateToController(ChargingLimitsController.newInstance(data)) },
                Consumer<Throwable> { Timber.e(it) })
    }

    /**
     * The controller is told whether limits are enabled, using the instance data that has just
     * been read. The push runs on the main thread, and a failure only logs.
     */
    override fun goToCurrentCharging() {
        instanceDataRepository.getInstanceData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer { instanceData ->
                            navigateToController(CurrentChargingV3Controller.newInstance(
                                CurrentChargingV3Controller.CurrentChargingV3InitData(instanceData.areLimitsEnabled())))
                        },
                        Consumer { t -> Timber.e(t) })

    }

    override fun goToContact() =
            navigateToController(ContactController.newInstance())

    override fun goToHelp(showAsOnboarding: Boolean) =
            navigateToController(OnboardingController.newInstance(showAsOnboarding))

    /**
     * The sessions are private: a signed-out user signs in first and PastSessionsNavigationResolver
     * brings them back here.
     */
    override fun goToPastSessions() {
        // The resolver needs the instance data, so it is fetched here before
        // navigateToWebOrController reads instance data again for its own web-or-native choice.
        instanceDataRepository.getInstanceData().observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { instanceData ->
                    navigateToWebOrController({ PastSessionsRootController.newInstance() },
                        InstanceData::pastSessionsExternalEnabled, InstanceData::pastSessionsExternalLink,
                        R.string.nav_sessions, true, PastSessionsNavigationResolver(instanceData))
                }, Consumer<Throwable> { Timber.e(it) })
    }

    override fun goToPastSessionDetails(sessionId: Long) =
            navigateToController(PastSessionDetailsController.newInstance(sessionId))

    override fun goToCouponsList(mode: CouponListController.Mode, connectorId: Long?, listener: CouponListController.CouponSelectionListener?) =
            navigateToController(CouponListController.newInstance(mode, connectorId, listener))

    override fun goToCouponDetails(coupon: Coupon) =
        navigateToController(CouponDetailsController.newInstance(coupon))

    override fun goToWebView(initObj: WebViewInitObject) =
            navigateToController(WebViewController.newInstance(initObj))

    override fun goToAbout() =
            navigateToController(AboutController.newInstance())

    override fun goToInvoices() =
            navigateToController(InvoicesController.newInstance())

    /**
     * Pushes the stop screen and marks the current top. Back from the stop screen then removes the
     * screen it was opened from as well.
     */
    override fun goToStopCharging(sessionId: Long) =
            navigateToControllerPopCurrent(StopChargingController.newInstance(sessionId))

    override fun goToSimpleMenu() {
        val controller = SimpleMenuController()
        // setRoot replaces the whole backstack with the menu. pop() then returns false while the
        // menu is on top.
        router?.setRoot(
                RouterTransaction.with(controller)
                        .popChangeHandler(FadeChangeHandler())
                        .pushChangeHandler(FadeChangeHandler()))
    }

    override fun goToOldHomeScreen(tab: HomeOpenTab) =
            navigateToController(HomeController.newInstance(tab))

    /** The favourites are private: a signed-out user signs in first and FavouriteNavigationResolver opens them. */
    override fun goToFavourites() =
            hideBehindLogin({ HomeController.newInstance(HomeOpenTab.FAVOURITE) }, FavouriteNavigationResolver())

    override fun goToNoConnection() {
        val controller = NoConnectionController.newInstance()
        router?.let {
            // The tag makes this idempotent: while a no-connection screen is anywhere in the
            // backstack, repeated calls push nothing.
            if (it.getControllerWithTag("noConnectionTag") == null) {
                it.pushController(RouterTransaction.with(controller)
                        .tag("noConnectionTag")
                        .popChangeHandler(FadeChangeHandler())
                        .pushChangeHandler(FadeChangeHandler()))
            }
        }
    }

    override fun goToImageViewer(imageUri: String) =
        navigateToController(ImageViewerController.newInstance(imageUri))

    override fun goHome() {
        val controller = HomeController(null)
        // Replaces the whole backstack with a fresh HomeController, so no earlier screen is left
        // to go back to.
        router?.setRoot(
                RouterTransaction.with(controller)
                        .popChangeHandler(FadeChangeHandler())
                        .pushChangeHandler(FadeChangeHandler()))
    }

    /**
     * Gives false when no router is attached.
     */
    override fun popToRoot(): Boolean = router?.popToRoot() ?: false

    override fun goToTariffsBreakdown(tariffId: TariffBreakdownRequirements) =
        navigateToController(PricingController.newInstance(tariffId))

    override fun goToPasswordReset() =
        navigateToWebOrController({ PasswordResetController.newInstance() },
            InstanceData::passwordResetExternalEnabled, InstanceData::passwordResetExternalLink,
            R.string.password_reset_title)

    override fun goToRfid() =
        navigateToController(RFIDController.newInstance())

    override fun goToRfidActivate() =
        navigateToController(RFIDActivateController.newInstance())

    override fun goToRfidEdit(rfid: RFID) =
        navigateToController(RFIDEditController.newInstance(rfid))

    override fun goToCreateBooking(data: CreateBookingData,
                                   listener: CreateBookingController.BookingChangedListener?) =
        hideBehindLogin({ CreateBookingController.newInstance(data, listener) }, CreateBookingNavigationResolver(data))

    override fun goToBookings() =
        navigateToController(BookingsListController.newInstance())

    override fun goToBookingDetails(booking: Booking) =
        navigateToController(BookingDetailsController.newInstance(booking))

    override fun goToPayuRussia(dataObject: PaymentPrerequisites?,
                                listener: PayuRussiaResultListener, secureUrl: String?) =
        navigateToController(PayuRussiaController.newInstance(
                PayuRussiaDataObject(dataObject, secureUrl),
                listener))

    /**
     * The first value from isUserAuthenticated decides the route. An error counts as signed out,
     * so the login screen opens instead of the stream failing. The controller factory runs only
     * for signed-in users, so the protected screen is never built otherwise.
     */
    protected open fun hideBehindLogin(controller: () -> Controller, resolver: NavigationResolver) {
            authRepository.isUserAuthenticated()
                    .firstOrError()
                    .onErrorReturnItem(false)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer {
                        if (it)
                            navigateToController(controller())
                        else navigateToController(getLoginController(resolver))
                    })
    }

    /**
     * Marks the current top only when no marker is set yet, so an earlier marker wins over this
     * one.
     */
    private fun navigateToControllerPopCurrent(controller: Controller) {
        router?.let {
            if (popUntil == null)
                popUntil = router!!.backstack.last()!!.controller()
            navigateToController(controller)
        }
    }

    /**
     * Every push uses fade handlers in both directions. With no router it yields Unit, so the
     * expression-bodied go methods keep a Unit result either way.
     */
    internal fun navigateToController(controller: Controller) =
            router?.pushController(RouterTransaction.with(controller)
                    .popChangeHandler(FadeChangeHandler())
                    .pushChangeHandler(FadeChangeHandler()))
            ?: Unit

    /**
     * Both the web-or-native choice and the link come from InstanceData through the given
     * accessors. The login gate applies only on the native path, and only when requiresLogin is
     * true and a resolver is given.
     */
    private fun navigateToWebOrController(createController: () -> Controller,
                                           isExternalLinkEnabled: (InstanceData) -> Boolean,
                                           extLink: (InstanceData) -> String,
                                           titleId: Int,
                                           requiresLogin: Boolean = false,
                                           loginNavigationResolver: NavigationResolver? = null) {
            // A failed token lookup becomes an empty string, so the zip still emits and navigation
            // goes ahead with that empty token. Only an instance data error stops it, and that
            // error is logged.
            instanceDataRepository.getInstanceData().zipWith(
                    authRepository.getToken()
                            .map { it.toString() }
                            .onErrorReturnItem(""),
                    BiFunction<InstanceData, String, Pair<InstanceData, String>> { instanceData, token -> Pair(instanceData, token) }
            ).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<Pair<InstanceData, String>> { (instanceData, token) ->
                        if (isExternalLinkEnabled(instanceData)) {
                            // The raw link is checked before the token is put in. An invalid link
                            // is only logged and no screen opens.
                            if (URLUtil.isValidUrl(extLink(instanceData))) {
                                // The token replaces the placeholder in the link, and the result
                                // opens in a WebViewController titled with titleId.
                                val uri = apiPlaceholderReplacer.replaceOceanToken(extLink(instanceData), token).toUri()
                                navigateToController(WebViewController.newInstance(WebViewInitObject(null, uri, titleId)))
                            } else Timber.e("Somebody broke the uri!")
                        } else {
                            // With requiresLogin true but no resolver, the native screen opens
                            // directly without an auth check.
                            if (requiresLogin && loginNavigationResolver != null)
                                hideBehindLogin({ createController() }, loginNavigationResolver)
                            else
                                navigateToController(createController())
                        }
                    }, Consumer<Throwable> { Timber.e(it) })
    }
}
