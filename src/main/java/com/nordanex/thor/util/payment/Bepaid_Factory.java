/*
 * Builds Bepaid objects for Dagger's dependency graph from eight stored providers. The public
 * constructor and the static create method only keep the providers and call none of them. Each
 * call to get asks every provider for a value and passes the results to the Bepaid constructor in
 * a fixed order. No result is cached here, so whether two Bepaid objects share a repository, view
 * model, formatter or other dependency depends on how each provider is bound.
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

public final class Bepaid_Factory implements Factory<Bepaid> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<ActivityViewModel> viewModelProvider;

  private final Provider<DisposableManager> disposablesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PaymentPreferences> paymentPreferencesProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<CurrencyFormatter> priceFormatterProvider;

  /**
   * A bare String provider, named as a base URL, that fills Bepaid's last constructor argument;
   * its type alone does not set it apart from other strings, so only its position in the call
   * does.
   */
  private final Provider<String> baseUrlProvider;

  public Bepaid_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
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
  public Bepaid get() {
    // All eight providers are queried again on every call, in constructor parameter order; if any
    // provider throws, no Bepaid is built.
    return new Bepaid(paymentRepositoryProvider.get(), viewModelProvider.get(), disposablesProvider.get(), contextProvider.get(), paymentPreferencesProvider.get(), moshiProvider.get(), priceFormatterProvider.get(), baseUrlProvider.get());
  }

  /**
   * Works the same as calling the constructor directly: the providers are stored unread, and no
   * dependency exists until get runs.
   */
  public static Bepaid_Factory create(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ActivityViewModel> viewModelProvider, Provider<DisposableManager> disposablesProvider,
      Provider<Context> contextProvider, Provider<PaymentPreferences> paymentPreferencesProvider,
      Provider<Moshi> moshiProvider, Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<String> baseUrlProvider) {
    return new Bepaid_Factory(paymentRepositoryProvider, viewModelProvider, disposablesProvider, contextProvider, paymentPreferencesProvider, moshiProvider, priceFormatterProvider, baseUrlProvider);
  }
}
