/*
 * Fills the map that ScreenInjector reads: each entry keys a controller class to the builder of
 * that screen's subcomponent. Every subcomponent named here must also appear in the module's
 * subcomponents list before Dagger can supply its builder. Dagger turns the @IntoMap bindings into
 * a Map of Class to Provider of AndroidInjector.Factory, so a builder is obtained only when
 * ScreenInjector asks for one. A new screen therefore needs two steps: list its component and add
 * one binding. If the binding is missing, ScreenInjector throws at runtime. If a key is repeated,
 * the Dagger build fails.
 */
package com.nordanex.thor.main;

import com.bluelinelabs.conductor.Controller;
import com.nordanex.thor.di.ControllerKey;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The screen map: the component builder of every screen, keyed by its controller class.
 */
@Module(subcomponents = {
        com.nordanex.thor.screens.about.AboutComponent.class,
        com.nordanex.thor.screens.booking.create.CreateBookingComponent.class,
        com.nordanex.thor.screens.booking.details.BookingDetailsComponent.class,
        com.nordanex.thor.screens.booking.list.BookingsListComponent.class,
        com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Component.class,
        com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsComponent.class,
        com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsComponent.class,
        com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsComponent.class,
        com.nordanex.thor.screens.charging.limits.ChargingLimitsComponent.class,
        com.nordanex.thor.screens.charging.start.StartChargingComponent.class,
        com.nordanex.thor.screens.charging.stop.StopChargingComponent.class,
        com.nordanex.thor.screens.connection.NoConnectionComponent.class,
        com.nordanex.thor.screens.contact.ContactComponent.class,
        com.nordanex.thor.screens.coupon.details.CouponDetailsComponent.class,
        com.nordanex.thor.screens.coupon.list.CouponListComponent.class,
        com.nordanex.thor.screens.filters.FiltersComponent.class,
        com.nordanex.thor.screens.home.HomeComponent.class,
        com.nordanex.thor.screens.home.favourite.FavouriteComponent.class,
        com.nordanex.thor.screens.home.list.LocationsListComponent.class,
        com.nordanex.thor.screens.home.map.MapComponent.class,
        com.nordanex.thor.screens.image.ImageViewerComponent.class,
        com.nordanex.thor.screens.language.LanguageComponent.class,
        com.nordanex.thor.screens.location.LocationComponent.class,
        com.nordanex.thor.screens.login.LoginComponent.class,
        com.nordanex.thor.screens.onboarding.OnboardingComponent.class,
        com.nordanex.thor.screens.password_reset.PasswordResetComponent.class,
        com.nordanex.thor.screens.payment.add_card.AddCardComponent.class,
        com.nordanex.thor.screens.payment.cards_list.CardsListComponent.class,
        com.nordanex.thor.screens.payment.invoices.InvoicesComponent.class,
        com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsComponent.class,
        com.nordanex.thor.screens.payment.payurussia.PayuRussiaComponent.class,
        com.nordanex.thor.screens.payment.wallet.WalletComponent.class,
        com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsComponent.class,
        com.nordanex.thor.screens.payment.wallet.topup.WalletDepositComponent.class,
        com.nordanex.thor.screens.poi_details.PoiDetailsComponent.class,
        com.nordanex.thor.screens.pricing.PricingComponent.class,
        com.nordanex.thor.screens.profile.ProfileComponent.class,
        com.nordanex.thor.screens.registration.RegistrationComponent.class,
        com.nordanex.thor.screens.registration.select.RegistrationSelectComponent.class,
        com.nordanex.thor.screens.rfid.RFIDComponent.class,
        com.nordanex.thor.screens.rfid.activate.RFIDActivateComponent.class,
        com.nordanex.thor.screens.rfid.edit.RFIDEditComponent.class,
        com.nordanex.thor.screens.scan.ScanComponent.class,
        com.nordanex.thor.screens.scan.view_pager.ScanPagerComponent.class,
        com.nordanex.thor.screens.search.PlaceSearchComponent.class,
        com.nordanex.thor.screens.session.details.PastSessionDetailsComponent.class,
        com.nordanex.thor.screens.session.list.PastSessionsComponent.class,
        com.nordanex.thor.screens.session.root.PastSessionsRootComponent.class,
        com.nordanex.thor.screens.settings.notifications.SettingsNotificationsComponent.class,
        com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyComponent.class,
        com.nordanex.thor.screens.settings.selection.SettingsSelectionComponent.class,
        com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsComponent.class,
        com.nordanex.thor.screens.simple_menu.SimpleMenuComponent.class,
        com.nordanex.thor.screens.support.root.SupportRootComponent.class,
        com.nordanex.thor.screens.support.ticket.TicketDetailsComponent.class,
        com.nordanex.thor.screens.support.tickets.TicketsComponent.class,
        com.nordanex.thor.screens.support.tickets.add.AddTicketComponent.class,
        com.nordanex.thor.screens.support.welcome.SupportWelcomeComponent.class,
        com.nordanex.thor.screens.vehicle.brands.VehicleBrandsComponent.class,
        com.nordanex.thor.screens.vehicle.edit.VehicleEditComponent.class,
        com.nordanex.thor.screens.vehicle.list.VehicleListComponent.class,
        com.nordanex.thor.screens.web.WebViewComponent.class
})
abstract class ScreenBindingModule {

    // Traced for this entry: ScreenInjector.inject(aboutController) finds it by
    // AboutController.class, calls get() on the Provider for an AboutComponent.Builder, creates
    // the component with the controller and injects it. @Binds compiles only if the parameter type
    // is a subtype of the declared return type, AndroidInjector.Factory.
    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.about.AboutController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindAboutController(com.nordanex.thor.screens.about.AboutComponent.Builder builder);

    // The methods are abstract and never called; Dagger reads the key from @ControllerKey and the
    // value from the parameter type. A method name such as bindCreateBookingController only has to
    // be unique within this module.
    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.booking.create.CreateBookingController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindCreateBookingController(com.nordanex.thor.screens.booking.create.CreateBookingComponent.Builder builder);

    // The booking screens have one entry per controller class. Sharing a package gives them
    // nothing in common in this map.
    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.booking.details.BookingDetailsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindBookingDetailsController(com.nordanex.thor.screens.booking.details.BookingDetailsComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.booking.list.BookingsListController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindBookingsListController(com.nordanex.thor.screens.booking.list.BookingsListComponent.Builder builder);

    // CurrentChargingV3Controller and the three controllers in its sub-packages are four separate
    // keys. Each one gets its own component built from its own builder, not one shared with the
    // parent screen.
    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Controller.class)
    abstract AndroidInjector.Factory<? extends Controller> bindCurrentChargingV3Controller(com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Component.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindCurrentChargingV3LimitsController(com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsComponent.Builder builder);

    // LocationDetailsController and LocationController, further down, are different classes and so
    // different keys. The two entries never collide despite the similar names.
    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindLocationDetailsController(com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindCurrentChargingTimingsController(com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsComponent.Builder builder);

    // ChargingLimitsController is a different key from CurrentChargingV3LimitsController above,
    // and each builds its own component.
    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.charging.limits.ChargingLimitsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindChargingLimitsController(com.nordanex.thor.screens.charging.limits.ChargingLimitsComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.charging.start.StartChargingController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindStartChargingController(com.nordanex.thor.screens.charging.start.StartChargingComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.charging.stop.StopChargingController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindStopChargingController(com.nordanex.thor.screens.charging.stop.StopChargingComponent.Builder builder);

    // Like every other entry, this one is only reached once the controller asks ScreenInjector for
    // injection. Listing the component alone is not enough.
    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.connection.NoConnectionController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindNoConnectionController(com.nordanex.thor.screens.connection.NoConnectionComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.contact.ContactController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindContactController(com.nordanex.thor.screens.contact.ContactComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.coupon.details.CouponDetailsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindCouponDetailsController(com.nordanex.thor.screens.coupon.details.CouponDetailsComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.coupon.list.CouponListController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindCouponListController(com.nordanex.thor.screens.coupon.list.CouponListComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.filters.FiltersController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindFiltersController(com.nordanex.thor.screens.filters.FiltersComponent.Builder builder);

    // MainActivity.initialScreen creates HomeController from the notification or deep-link extras.
    // Launches that carry such extras depend on this entry once that controller is injected.
    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.home.HomeController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindHomeController(com.nordanex.thor.screens.home.HomeComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.home.favourite.FavouriteController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindFavouriteController(com.nordanex.thor.screens.home.favourite.FavouriteComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.home.list.LocationsListController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindLocationsListController(com.nordanex.thor.screens.home.list.LocationsListComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.home.map.MapController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindMapController(com.nordanex.thor.screens.home.map.MapComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.image.ImageViewerController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindImageViewerController(com.nordanex.thor.screens.image.ImageViewerComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.language.LanguageController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindLanguageController(com.nordanex.thor.screens.language.LanguageComponent.Builder builder);

    // The key must name the controller class exactly as instantiated, since ScreenInjector
    // compares the runtime class.
    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.location.LocationController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindLocationController(com.nordanex.thor.screens.location.LocationComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.login.LoginController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindLoginController(com.nordanex.thor.screens.login.LoginComponent.Builder builder);

    // The key class and the builder's component must belong to the same screen. Dagger checks only
    // the types, not that they match each other.
    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.onboarding.OnboardingController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindOnboardingController(com.nordanex.thor.screens.onboarding.OnboardingComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.password_reset.PasswordResetController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindPasswordResetController(com.nordanex.thor.screens.password_reset.PasswordResetComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.payment.add_card.AddCardController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindAddCardController(com.nordanex.thor.screens.payment.add_card.AddCardComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.payment.cards_list.CardsListController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindCardsListController(com.nordanex.thor.screens.payment.cards_list.CardsListComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.payment.invoices.InvoicesController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindInvoicesController(com.nordanex.thor.screens.payment.invoices.InvoicesComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindPaymentCardDetailsController(com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.payment.payurussia.PayuRussiaController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindPayuRussiaController(com.nordanex.thor.screens.payment.payurussia.PayuRussiaComponent.Builder builder);

    // The wallet screen and its subscriptions and topup sub-screens are keyed separately. The
    // topup package's controller is WalletDepositController, and the key has to name that class.
    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.payment.wallet.WalletController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindWalletController(com.nordanex.thor.screens.payment.wallet.WalletComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindWalletSubscriptionsController(com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindWalletDepositController(com.nordanex.thor.screens.payment.wallet.topup.WalletDepositComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.poi_details.PoiDetailsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindPoiDetailsController(com.nordanex.thor.screens.poi_details.PoiDetailsComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.pricing.PricingController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindPricingController(com.nordanex.thor.screens.pricing.PricingComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.profile.ProfileController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindProfileController(com.nordanex.thor.screens.profile.ProfileComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.registration.RegistrationController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindRegistrationController(com.nordanex.thor.screens.registration.RegistrationComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.registration.select.RegistrationSelectController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindRegistrationSelectController(com.nordanex.thor.screens.registration.select.RegistrationSelectComponent.Builder builder);

    // The three RFID screens (root, activate, edit) each need both an entry here and their
    // component in the subcomponents list.
    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.rfid.RFIDController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindRFIDController(com.nordanex.thor.screens.rfid.RFIDComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.rfid.activate.RFIDActivateController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindRFIDActivateController(com.nordanex.thor.screens.rfid.activate.RFIDActivateComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.rfid.edit.RFIDEditController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindRFIDEditController(com.nordanex.thor.screens.rfid.edit.RFIDEditComponent.Builder builder);

    // ScanController and ScanPagerController are separate keys. Each one injected through
    // ScreenInjector gets its own component.
    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.scan.ScanController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindScanController(com.nordanex.thor.screens.scan.ScanComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.scan.view_pager.ScanPagerController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindScanPagerController(com.nordanex.thor.screens.scan.view_pager.ScanPagerComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.search.PlaceSearchController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindPlaceSearchController(com.nordanex.thor.screens.search.PlaceSearchComponent.Builder builder);

    // The past-session screens (details, list, root) are three distinct keys with three distinct
    // builders.
    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.session.details.PastSessionDetailsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindPastSessionDetailsController(com.nordanex.thor.screens.session.details.PastSessionDetailsComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.session.list.PastSessionsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindPastSessionsController(com.nordanex.thor.screens.session.list.PastSessionsComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.session.root.PastSessionsRootController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindPastSessionsRootController(com.nordanex.thor.screens.session.root.PastSessionsRootComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.settings.notifications.SettingsNotificationsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindSettingsNotificationsController(com.nordanex.thor.screens.settings.notifications.SettingsNotificationsComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindSettingsPrivacyPolicyController(com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.settings.selection.SettingsSelectionController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindSettingsSelectionController(com.nordanex.thor.screens.settings.selection.SettingsSelectionComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindTermsAndConditionsController(com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsComponent.Builder builder);

    // MainActivity.initialScreen returns SimpleMenuController when the launch has no notification
    // or deep link, so this entry serves the usual first screen.
    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.simple_menu.SimpleMenuController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindSimpleMenuController(com.nordanex.thor.screens.simple_menu.SimpleMenuComponent.Builder builder);

    // The support screens (root, ticket, tickets, add, welcome) each map their own controller
    // class to their own builder.
    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.support.root.SupportRootController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindSupportRootController(com.nordanex.thor.screens.support.root.SupportRootComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.support.ticket.TicketDetailsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindTicketDetailsController(com.nordanex.thor.screens.support.ticket.TicketDetailsComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.support.tickets.TicketsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindTicketsController(com.nordanex.thor.screens.support.tickets.TicketsComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.support.tickets.add.AddTicketController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindAddTicketController(com.nordanex.thor.screens.support.tickets.add.AddTicketComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.support.welcome.SupportWelcomeController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindSupportWelcomeController(com.nordanex.thor.screens.support.welcome.SupportWelcomeComponent.Builder builder);

    // The vehicle screens (brands, edit, list) follow the same one-key-per-controller rule.
    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.vehicle.brands.VehicleBrandsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindVehicleBrandsController(com.nordanex.thor.screens.vehicle.brands.VehicleBrandsComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.vehicle.edit.VehicleEditController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindVehicleEditController(com.nordanex.thor.screens.vehicle.edit.VehicleEditComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.vehicle.list.VehicleListController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindVehicleListController(com.nordanex.thor.screens.vehicle.list.VehicleListComponent.Builder builder);

    // The order of the bindings does not matter, because the map is read by key. A new screen's
    // binding can go anywhere in this module.
    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.screens.web.WebViewController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindWebViewController(com.nordanex.thor.screens.web.WebViewComponent.Builder builder);

}
