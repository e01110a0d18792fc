/*
 * Declares one method per destination: screens name where to go and the implementation decides how
 * the transition is done. Parameters carry what the target screen needs to open, and nullable
 * listener or callback parameters let a caller get a result back or not. Screens here call pop,
 * goToEditVehicle and the ticket routes through an injected ScreenNavigator instead of touching
 * the router.
 */
package com.nordanex.thor.ui

import com.nordanex.thor.model.Poi
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.model.rfid.RFID
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.screens.booking.create.CreateBookingController
import com.nordanex.thor.screens.booking.create.CreateBookingData
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter
import com.nordanex.thor.screens.coupon.list.CouponListController
import com.nordanex.thor.screens.home.HomeOpenTab
import com.nordanex.thor.screens.login.NavigationResolver
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaResultListener
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsController
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController
import com.nordanex.thor.screens.pricing.TariffBreakdownRequirements
import com.nordanex.thor.screens.scan.ScanCallback
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData
import com.nordanex.thor.screens.support.root.SupportRootInitObj
import com.nordanex.thor.screens.web.WebViewInitObject

/**
 * Every route between screens; implemented by DefaultScreenNavigator.
 */
interface ScreenNavigator {

    /**
     * Returns a Boolean; VehicleEditController ignores it and calls pop twice after saving a new
     * vehicle, to close itself and the brand list.
     */
    fun pop(): Boolean

    fun goToLogin(navigationResolver: NavigationResolver)

    fun goToRegistration(formTypeId: Int, keycloakId: String?)

    fun goToRegistrationSelect(keycloak: String?)

    fun goToProfile()

    fun goToSettings()

    fun goToConsentsAndNotificationsSettings()

    fun goToPrivacyPolicy()

    fun goToTermsAndConditions()

    fun goToPlacesSearch()

    fun goToFilters()

    /**
     * callback may be null when the caller needs no scan result.
     */
    fun goToScanPager(scanType: ScanType, data: ScannerPagerData, callback: ScanCallback?)

    fun goToLocation(obj: LocationChargerProperties)

    fun goToSupport(initObj: SupportRootInitObj)

    /**
     * Longitude comes before latitude here, the reverse of the usual order, so check the argument
     * order at every call.
     */
    fun goToGoogleNavigation(longitude: Double, latitude: Double)

    fun goToPoiDetails(poi: Poi)

    fun goToVehicles()

    fun goToWalletDeposit(dashboardStatus: WalletDepositController.WalletDepositStatus, listener: WalletDepositController.WalletDepositListener?)

    fun goToWalletSubscriptions(status: WalletSubscriptionsController.SubscriptionStatus)

    fun goToAddCreditCard()

    fun goToPaymentDashboard()

    fun goToPaymentCards()

    fun goToPaymentCardDetails(paymentCard: PaymentCard)

    /**
     * dataBody may be null; the add-ticket screen's component binds the NavigateToAddTicketBody it
     * finds in the controller's arguments.
     */
    fun goToAddSupportTicket(dataBody: NavigateToAddTicketBody?)

    fun goToSupportTicketDetails(ticketId: Long)

    /**
     * VehicleEditController.NEW_VEHICLE_ID (-1) as userVehicleId opens the screen for a new
     * vehicle: VehicleBrandsPresenter passes it with the picked brand, while UserVehicleRenderer
     * passes a saved vehicle's id and brand id.
     */
    fun goToEditVehicle(userVehicleId: Long, vehicleBrandId: Long)

    fun goToLanguages()

    fun goToStartCharging(data: StartChargingDataObj)

    fun goToLimits(data: ChargingLimitsPresenter.LimitsInitObject)

    fun goToCurrentCharging()

    fun goToContact()

    fun goToHelp(showAsOnboarding: Boolean)

    fun goToPastSessions()

    fun goToPastSessionDetails(sessionId: Long)

    /**
     * connectorId and listener may both be null, so the coupon list can open without a connector
     * or without a selection callback.
     */
    fun goToCouponsList(mode: CouponListController.Mode, connectorId: Long?, listener: CouponListController.CouponSelectionListener?)

    fun goToCouponDetails(coupon: Coupon)

    /**
     * The web view screen's component binds this object from the controller's arguments under
     * WEB_VIEW_INIT_OBJECT_KEY.
     */
    fun goToWebView(initObj: WebViewInitObject)

    fun goToAbout()

    fun goToInvoices()

    fun goToStopCharging(sessionId: Long)

    fun goToSimpleMenu()

    fun goToOldHomeScreen(tab: HomeOpenTab)

    fun goToFavourites()

    fun goToNoConnection()

    fun goToImageViewer(imageUri: String)

    fun goHome()

    /**
     * Returns a Boolean, like pop.
     */
    fun popToRoot(): Boolean

    fun goToTariffsBreakdown(tariffId: TariffBreakdownRequirements)

    fun goToPasswordReset()

    fun goToRfid()

    fun goToRfidActivate()

    fun goToRfidEdit(rfid: RFID)

    /**
     * listener may be null when the caller does not need to hear about booking changes.
     */
    fun goToCreateBooking(data: CreateBookingData, listener: CreateBookingController.BookingChangedListener?)

    fun goToBookings()

    fun goToBookingDetails(booking: Booking)

    /**
     * listener is required, while dataObject and secureUrl may be null.
     */
    fun goToPayuRussia(dataObject: PaymentPrerequisites?, listener: PayuRussiaResultListener, secureUrl: String?)

}
