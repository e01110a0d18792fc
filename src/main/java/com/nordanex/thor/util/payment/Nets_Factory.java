/*
 * Supplies Nets objects to Dagger from the same eight kinds of provider that the Bepaid factory
 * takes. The providers are captured once, either by the constructor or by create, and stay unread
 * until get is called. Each get then pulls one value from every provider and passes them in order
 * to a new Nets. Because nothing is held between calls, the providers' own bindings decide whether
 * the dependencies are fresh or shared.
 */
package com.nordanex.thor.util.payment;

import android.content.Context;

import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.database.prefs.PaymentPreferences;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Nets_Factory implements Factory<Nets> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<ActivityViewModel> viewModelProvider;

  private final Provider<DisposableManager> disposablesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PaymentPreferences> paymentPreferencesProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<CurrencyFormatter> priceFormatterProvider;

  /**
   * Feeds the final String argument of the Nets constructor; it is told apart from other values
   * only by where it sits in the argument list.
   */
  private final Provider<String> baseUrlProvider;

  public Nets_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ActivityViewModel> viewModelProvider, Provider<DisposableManager> disposablesProvider,
      Provider<Context> contextProvider, Provider<PaymentPreferences> paymentPreferencesProvider,
      Provider<Moshi> moshiProvider, Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<String> baseUrlProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.disposablesProvider = disposablesProvider;
    this.contextProvider = contextProvider;
    this.paymentPreferencesProvider = paymentPreferencesProvider;
    this.moshiProvider = moshiProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Nets get() {
    // A fresh Nets is built on each call, and every provider is read again, so an unscoped binding
    // yields new dependencies each time.
    return new Nets(paymentRepositoryProvider.get(), viewModelProvider.get(), disposablesProvider.get(), contextProvider.get(), paymentPreferencesProvider.get(), moshiProvider.get(), priceFormatterProvider.get(), baseUrlProvider.get());
  }

  public static Nets_Factory create(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ActivityViewModel> viewModelProvider, Provider<DisposableManager> disposablesProvider,
      Provider<Context> contextProvider, Provider<PaymentPreferences> paymentPreferencesProvider,
      Provider<Moshi> moshiProvider, Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<String> baseUrlProvider) {
    // Static factory that wraps the providers without reading them, matching the constructor.
    return new Nets_Factory(paymentRepositoryProvider, viewModelProvider, disposablesProvider, contextProvider, paymentPreferencesProvider, moshiProvider, priceFormatterProvider, baseUrlProvider);
  }
}
