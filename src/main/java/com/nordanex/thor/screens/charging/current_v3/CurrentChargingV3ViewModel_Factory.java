/*
 * Creates CurrentChargingV3ViewModel instances from three providers for unit formatting,
 * localisation and disposable management. The providers are stored at construction and resolved in
 * that order on every get(). Because get() always calls the view-model constructor, each call
 * yields a new view model.
 */
package com.nordanex.thor.screens.charging.current_v3;

import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentChargingV3ViewModel_Factory implements Factory<CurrentChargingV3ViewModel> {
  private final Provider<UnitFormatter> unitFormatterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public CurrentChargingV3ViewModel_Factory(Provider<UnitFormatter> unitFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.unitFormatterProvider = unitFormatterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public CurrentChargingV3ViewModel get() {
    // A provider that throws stops the call before the remaining providers are resolved.
    return new CurrentChargingV3ViewModel(unitFormatterProvider.get(), localisationServiceProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Static alternative to the constructor that stores the providers without resolving them.
   */
  public static CurrentChargingV3ViewModel_Factory create(
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new CurrentChargingV3ViewModel_Factory(unitFormatterProvider, localisationServiceProvider, disposableManagerProvider);
  }
}
