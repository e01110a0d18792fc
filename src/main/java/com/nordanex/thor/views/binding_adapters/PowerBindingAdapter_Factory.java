/*
 * Creates PowerBindingAdapter objects for Dagger from a single UnitFormatter provider. The
 * provider is stored and only queried on each get call, so any sharing of the formatter between
 * adapters depends on how the provider is bound.
 */
package com.nordanex.thor.views.binding_adapters;

import com.nordanex.thor.data.formatters.UnitFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PowerBindingAdapter_Factory implements Factory<PowerBindingAdapter> {
  private final Provider<UnitFormatter> unitFormatterProvider;

  public PowerBindingAdapter_Factory(Provider<UnitFormatter> unitFormatterProvider) {
    this.unitFormatterProvider = unitFormatterProvider;
  }

  @Override
  public PowerBindingAdapter get() {
    return new PowerBindingAdapter(unitFormatterProvider.get());
  }

  public static PowerBindingAdapter_Factory create(
      Provider<UnitFormatter> unitFormatterProvider) {
    return new PowerBindingAdapter_Factory(unitFormatterProvider);
  }
}
