/*
 * Builds PayuRussiaPresenter instances for dependency injection from five stored providers.
 * Creating the factory, through the constructor or create, only stores the providers. Nothing is
 * resolved until get() is called. Then each provider is asked once per presenter, and the results
 * are passed to the presenter's constructor in a fixed order.
 */
package com.nordanex.thor.screens.payment.payurussia;

import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayuRussiaPresenter_Factory implements Factory<PayuRussiaPresenter> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<PayuRussiaViewModel> viewModelProvider;

  private final Provider<PayuRussiaDataObject> payuDataProvider;

  private final Provider<CurrencyFormatter> priceFormatterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * Providers are stored as given with no null check, so a null provider only shows up as a
   * NullPointerException when get() runs.
   */
  public PayuRussiaPresenter_Factory(Provider<DisposableManager> disposableManagerProvider,
      Provider<PayuRussiaViewModel> viewModelProvider,
      Provider<PayuRussiaDataObject> payuDataProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.payuDataProvider = payuDataProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public PayuRussiaPresenter get() {
    // Argument order must match the PayuRussiaPresenter constructor: disposable manager, view
    // model, payment data, currency formatter, localisation service. Each call returns a new
    // presenter, and if a provider throws, the providers after it are not asked.
    return new PayuRussiaPresenter(disposableManagerProvider.get(), viewModelProvider.get(), payuDataProvider.get(), priceFormatterProvider.get(), localisationServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor; each call returns a separate factory over the same
   * providers.
   */
  public static PayuRussiaPresenter_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<PayuRussiaViewModel> viewModelProvider,
      Provider<PayuRussiaDataObject> payuDataProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new PayuRussiaPresenter_Factory(disposableManagerProvider, viewModelProvider, payuDataProvider, priceFormatterProvider, localisationServiceProvider);
  }
}
