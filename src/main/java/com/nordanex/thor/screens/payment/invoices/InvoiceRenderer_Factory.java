/*
 * Creates InvoiceRenderer instances from four providers. The localisation service, currency
 * formatter and context are resolved on each get call, while the presenter provider is handed over
 * as it is.
 */
package com.nordanex.thor.screens.payment.invoices;

import android.content.Context;

import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceRenderer_Factory implements Factory<InvoiceRenderer> {
  /**
   * InvoicesPresenter needs the paged data source, whose renderer map holds this renderer, so the
   * renderer can take the presenter only lazily through this provider.
   */
  private final Provider<InvoicesPresenter> presenterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<CurrencyFormatter> priceFormatterProvider;

  private final Provider<Context> contextProvider;

  public InvoiceRenderer_Factory(Provider<InvoicesPresenter> presenterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<Context> contextProvider) {
    this.presenterProvider = presenterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InvoiceRenderer get() {
    // Each call builds a new renderer, and the presenter is not resolved at this point.
    return new InvoiceRenderer(presenterProvider, localisationServiceProvider.get(), priceFormatterProvider.get(), contextProvider.get());
  }

  public static InvoiceRenderer_Factory create(Provider<InvoicesPresenter> presenterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<Context> contextProvider) {
    return new InvoiceRenderer_Factory(presenterProvider, localisationServiceProvider, priceFormatterProvider, contextProvider);
  }
}
