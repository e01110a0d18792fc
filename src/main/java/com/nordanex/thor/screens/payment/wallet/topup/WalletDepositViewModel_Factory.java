/*
 * Builds WalletDepositViewModel objects from a localisation service, a disposable manager and a
 * currency formatter. create and the constructor store the providers without resolving them. get()
 * resolves all three each time and returns a new view model, so this factory keeps no instance of
 * its own.
 */
package com.nordanex.thor.screens.payment.wallet.topup;

import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletDepositViewModel_Factory implements Factory<WalletDepositViewModel> {
  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public WalletDepositViewModel_Factory(Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
  }

  @Override
  public WalletDepositViewModel get() {
    // Arguments go in constructor order (localisation, disposables, formatter). If any provider
    // throws, construction stops before the view model exists.
    return new WalletDepositViewModel(localisationServiceProvider.get(), disposableManagerProvider.get(), currencyFormatterProvider.get());
  }

  public static WalletDepositViewModel_Factory create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider) {
    return new WalletDepositViewModel_Factory(localisationServiceProvider, disposableManagerProvider, currencyFormatterProvider);
  }
}
