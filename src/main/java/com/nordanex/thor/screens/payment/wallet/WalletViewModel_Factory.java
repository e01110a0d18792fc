/*
 * Builds WalletViewModel instances for injection from stored providers of a currency formatter, a
 * localisation service and a disposable manager. The factory holds only providers. Each get()
 * resolves all three in that order and returns a new view model, so whether instances are shared
 * is decided by the providers, not here.
 */
package com.nordanex.thor.screens.payment.wallet;

import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  private final Provider<CurrencyFormatter> priceFormatterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public WalletViewModel_Factory(Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public WalletViewModel get() {
    // The CurrencyFormatter from priceFormatterProvider goes first. A provider that throws stops
    // construction before the providers after it run.
    return new WalletViewModel(priceFormatterProvider.get(), localisationServiceProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the three providers without calling them.
   */
  public static WalletViewModel_Factory create(Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new WalletViewModel_Factory(priceFormatterProvider, localisationServiceProvider, disposableManagerProvider);
  }
}
