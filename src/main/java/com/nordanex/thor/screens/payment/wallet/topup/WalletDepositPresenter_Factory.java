/*
 * Builds WalletDepositPresenter instances. The constructor and create keep fourteen providers, and
 * get() passes them to the presenter constructor in its parameter order. Two dependencies, the
 * payment cards manager and Nets, are handed over as Provider objects rather than resolved values,
 * so the presenter decides when to obtain them. Nothing is cached here, so every get() call builds
 * a new presenter and asks each of the other providers for a value again.
 */
package com.nordanex.thor.screens.payment.wallet.topup;

import android.app.Activity;
import android.content.Context;

import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager;
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.payment.EService;
import com.nordanex.thor.util.payment.Nets;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletDepositPresenter_Factory implements Factory<WalletDepositPresenter> {
  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * The Activity is passed as a separate argument next to the Context. Since an Activity is itself
   * a Context, putting the Activity value in the Context slot would still compile, so keep both
   * positions aligned with the presenter constructor.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CurrencyFormatter> priceFormatterProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<EService> eserviceProvider;

  /**
   * Supplies a value of the status type nested in WalletDepositController, which is resolved on
   * each get() and passed in as a plain value.
   */
  private final Provider<WalletDepositController.WalletDepositStatus> depositStatusProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<Nets> netsProvider;

  private final Provider<PaymentCardsManager> paymentCardsManagerProvider;

  private final Provider<PaymentProviderHelper> paymentProviderHelperProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<WalletDepositViewModel> viewModelProvider;

  /**
   * The parameter named myPaymentCardsManagerProvider is stored in paymentCardsManagerProvider.
   * create and get() rely on this parameter order, not on the field order.
   */
  public WalletDepositPresenter_Factory(Provider<DisposableManager> disposableManagerProvider, Provider<PaymentRepository> paymentRepositoryProvider, Provider<WalletDepositViewModel> viewModelProvider,
			Provider<ActivityViewModel> activityViewModelProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<InstanceDataRepository> instanceDataRepositoryProvider, Provider<PaymentCardsManager> myPaymentCardsManagerProvider, Provider<EService> eserviceProvider,
			Provider<Nets> netsProvider, Provider<WalletDepositController.WalletDepositStatus> depositStatusProvider, Provider<CurrencyFormatter> priceFormatterProvider, Provider<Context> contextProvider, Provider<Activity> activityProvider, Provider<PaymentProviderHelper> paymentProviderHelperProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.paymentCardsManagerProvider = myPaymentCardsManagerProvider;
    this.eserviceProvider = eserviceProvider;
    this.netsProvider = netsProvider;
    this.depositStatusProvider = depositStatusProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
    this.paymentProviderHelperProvider = paymentProviderHelperProvider;
    }

  @Override
  public WalletDepositPresenter get() {
    // paymentCardsManagerProvider and netsProvider go in unresolved, in the seventh and ninth
    // positions, so the presenter calls get() on them itself. Every other provider is resolved
    // here from left to right, and an exception from any of those get() calls aborts construction.
    return new WalletDepositPresenter(disposableManagerProvider.get(), paymentRepositoryProvider.get(), viewModelProvider.get(), activityViewModelProvider.get(), screenNavigatorProvider.get(), instanceDataRepositoryProvider.get(), paymentCardsManagerProvider, eserviceProvider.get(), netsProvider, depositStatusProvider.get(), priceFormatterProvider.get(), contextProvider.get(), activityProvider.get(), paymentProviderHelperProvider.get());
  }

  /**
   * Only forwards to the constructor with the same argument order and resolves nothing.
   */
  public static WalletDepositPresenter_Factory create(Provider<DisposableManager> disposableManagerProvider, Provider<PaymentRepository> paymentRepositoryProvider, Provider<WalletDepositViewModel> viewModelProvider,
			Provider<ActivityViewModel> activityViewModelProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<InstanceDataRepository> instanceDataRepositoryProvider, Provider<PaymentCardsManager> myPaymentCardsManagerProvider, Provider<EService> eserviceProvider,
			Provider<Nets> netsProvider, Provider<WalletDepositController.WalletDepositStatus> depositStatusProvider, Provider<CurrencyFormatter> priceFormatterProvider, Provider<Context> contextProvider, Provider<Activity> activityProvider, Provider<PaymentProviderHelper> paymentProviderHelperProvider) {
    return new WalletDepositPresenter_Factory(disposableManagerProvider, paymentRepositoryProvider, viewModelProvider, activityViewModelProvider, screenNavigatorProvider, instanceDataRepositoryProvider, myPaymentCardsManagerProvider, eserviceProvider, netsProvider, depositStatusProvider, priceFormatterProvider, contextProvider, activityProvider, paymentProviderHelperProvider);
  }
}
