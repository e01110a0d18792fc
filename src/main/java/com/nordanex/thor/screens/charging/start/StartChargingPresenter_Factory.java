/*
 * Builds a StartChargingPresenter on each get() from seventeen providers. Sixteen of them are
 * resolved to instances when the presenter is built. The PaymentCardsManager provider is instead
 * handed over as is, which leaves the presenter to obtain the manager itself. The create method is
 * a static wrapper around the constructor and calls no provider, so the whole dependency graph is
 * resolved only inside get().
 */
package com.nordanex.thor.screens.charging.start;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.model.charging.StartChargingDataObj;
import com.nordanex.thor.networking.HttpResultParser;
import com.nordanex.thor.screens.payment.cards.PaymentCardsListRecyclerItemsRepository;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.payment.Bepaid;
import com.nordanex.thor.util.payment.EService;
import com.nordanex.thor.util.settings.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartChargingPresenter_Factory implements Factory<StartChargingPresenter> {
  /**
   * Each field holds the provider for one presenter constructor argument, kept in the
   * constructor's order.
   */
  private final Provider<StartChargingViewModel> viewModelProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Supplies the StartChargingDataObj input for the screen; read once per presenter in get().
   */
  private final Provider<StartChargingDataObj> dataObjProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<HttpResultParser> httpResultParserProvider;

  /**
   * Unlike every other field, this provider is itself passed to the presenter, not a value taken
   * from it.
   */
  private final Provider<PaymentCardsManager> paymentCardsManagerProvider;

  private final Provider<Bepaid> bepaidProvider;

  private final Provider<EService> eserviceProvider;

  /**
   * Holds a CurrencyFormatter provider; its instance fills the presenter's fifteenth constructor
   * argument.
   */
  private final Provider<CurrencyFormatter> priceFormatterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<PaymentCardsListRecyclerItemsRepository> paymentsCardsListRecyclerItemsRepositoryProvider;

  /**
   * Stores the seventeen providers unchanged; no dependency is created here, so building the
   * factory does not touch the payment, user or settings objects.
   */
  public StartChargingPresenter_Factory(Provider<StartChargingViewModel> viewModelProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<StartChargingDataObj> dataObjProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider, Provider<Settings> settingsProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<HttpResultParser> httpResultParserProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider, Provider<Bepaid> bepaidProvider,
      Provider<EService> eserviceProvider, Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<PaymentCardsListRecyclerItemsRepository> paymentsCardsListRecyclerItemsRepositoryProvider) {
    this.viewModelProvider = viewModelProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.dataObjProvider = dataObjProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.settingsProvider = settingsProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.httpResultParserProvider = httpResultParserProvider;
    this.paymentCardsManagerProvider = paymentCardsManagerProvider;
    this.bepaidProvider = bepaidProvider;
    this.eserviceProvider = eserviceProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.paymentsCardsListRecyclerItemsRepositoryProvider = paymentsCardsListRecyclerItemsRepositoryProvider;
  }

  @Override
  public StartChargingPresenter get() {
    // Every provider except paymentCardsManagerProvider is called once here, so each get() returns
    // a new presenter with instances drawn at that moment. paymentCardsManagerProvider goes in as
    // a Provider, so the presenter decides when to call it, and if that binding is unscoped each
    // call can yield a different PaymentCardsManager. The argument list must match the presenter
    // constructor's parameter types in order, including that one Provider-typed slot.
    return new StartChargingPresenter(viewModelProvider.get(), activityViewModelProvider.get(), dataObjProvider.get(), privateRepositoryProvider.get(), disposableManagerProvider.get(), userRepositoryProvider.get(), paymentRepositoryProvider.get(), screenNavigatorProvider.get(), settingsProvider.get(), instanceDataRepositoryProvider.get(), httpResultParserProvider.get(), paymentCardsManagerProvider, bepaidProvider.get(), eserviceProvider.get(), priceFormatterProvider.get(), localisationServiceProvider.get(), paymentsCardsListRecyclerItemsRepositoryProvider.get());
  }

  /**
   * Static form of the constructor, with the same seventeen providers in the same order.
   */
  public static StartChargingPresenter_Factory create(
      Provider<StartChargingViewModel> viewModelProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<StartChargingDataObj> dataObjProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider, Provider<Settings> settingsProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<HttpResultParser> httpResultParserProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider, Provider<Bepaid> bepaidProvider,
      Provider<EService> eserviceProvider, Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<PaymentCardsListRecyclerItemsRepository> paymentsCardsListRecyclerItemsRepositoryProvider) {
    return new StartChargingPresenter_Factory(viewModelProvider, activityViewModelProvider, dataObjProvider, privateRepositoryProvider, disposableManagerProvider, userRepositoryProvider, paymentRepositoryProvider, screenNavigatorProvider, settingsProvider, instanceDataRepositoryProvider, httpResultParserProvider, paymentCardsManagerProvider, bepaidProvider, eserviceProvider, priceFormatterProvider, localisationServiceProvider, paymentsCardsListRecyclerItemsRepositoryProvider);
  }
}
