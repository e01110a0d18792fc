/*
 * Creates a ChargingLimitsViewModel from a SimpleDateTimeFormatter provider, reading the formatter
 * afresh on every get().
 */
package com.nordanex.thor.screens.charging.limits;

import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargingLimitsViewModel_Factory implements Factory<ChargingLimitsViewModel> {
  private final Provider<SimpleDateTimeFormatter> simpleDateTimeFormatterProvider;

  public ChargingLimitsViewModel_Factory(
      Provider<SimpleDateTimeFormatter> simpleDateTimeFormatterProvider) {
    this.simpleDateTimeFormatterProvider = simpleDateTimeFormatterProvider;
  }

  @Override
  public ChargingLimitsViewModel get() {
    // Nothing is cached, so each call returns a new view model; any sharing has to come from a
    // scope applied around this factory.
    return new ChargingLimitsViewModel(simpleDateTimeFormatterProvider.get());
  }

  public static ChargingLimitsViewModel_Factory create(
      Provider<SimpleDateTimeFormatter> simpleDateTimeFormatterProvider) {
    return new ChargingLimitsViewModel_Factory(simpleDateTimeFormatterProvider);
  }
}
