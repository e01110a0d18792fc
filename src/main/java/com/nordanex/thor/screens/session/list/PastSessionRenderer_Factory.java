/*
 * Builds a new PastSessionRenderer on every get call with Dagger-supplied dependencies. The two
 * formatters are resolved at construction time. The presenter provider itself is handed to the
 * renderer, which decides when to obtain the presenter.
 */
package com.nordanex.thor.screens.session.list;

import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PastSessionRenderer_Factory implements Factory<PastSessionRenderer> {
  private final Provider<PastSessionsPresenter> presenterProvider;

  private final Provider<UnitFormatter> unitFormatterProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  public PastSessionRenderer_Factory(Provider<PastSessionsPresenter> presenterProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider) {
    this.presenterProvider = presenterProvider;
    this.unitFormatterProvider = unitFormatterProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
  }

  @Override
  public PastSessionRenderer get() {
    // Passing presenterProvider unresolved lets the renderer be created before a presenter is
    // requested. Each call makes a fresh renderer and asks both formatter providers again.
    return new PastSessionRenderer(presenterProvider, unitFormatterProvider.get(), currencyFormatterProvider.get());
  }

  /**
   * Stores the three providers without calling them, so nothing is resolved until get.
   */
  public static PastSessionRenderer_Factory create(
      Provider<PastSessionsPresenter> presenterProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider) {
    return new PastSessionRenderer_Factory(presenterProvider, unitFormatterProvider, currencyFormatterProvider);
  }
}
