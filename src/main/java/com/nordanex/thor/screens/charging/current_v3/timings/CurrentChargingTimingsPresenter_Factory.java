/*
 * Builds a CurrentChargingTimingsPresenter each time get() is called, passing one instance from
 * each of six providers as the constructor arguments. The factory holds providers rather than
 * values, so nothing is created until get() runs. The create method only wraps the constructor.
 */
package com.nordanex.thor.screens.charging.current_v3.timings;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentChargingTimingsPresenter_Factory implements Factory<CurrentChargingTimingsPresenter> {
  /**
   * One provider per presenter constructor argument, stored in the order the constructor takes
   * them.
   */
  private final Provider<UnitFormatter> unitFormatterProvider;

  private final Provider<OnlineDataService> onlineDataServiceProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<CurrentChargingTimingsViewModel> viewModelProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public CurrentChargingTimingsPresenter_Factory(Provider<UnitFormatter> unitFormatterProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<CurrentChargingTimingsViewModel> viewModelProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.unitFormatterProvider = unitFormatterProvider;
    this.onlineDataServiceProvider = onlineDataServiceProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public CurrentChargingTimingsPresenter get() {
    // Each call builds a new presenter and calls every provider once. Whether the view model or
    // other arguments are shared between presenters depends on how those providers are scoped, not
    // on this factory. Every argument has a distinct type, so a mismatch with the presenter
    // constructor fails to compile rather than swapping values.
    return new CurrentChargingTimingsPresenter(unitFormatterProvider.get(), onlineDataServiceProvider.get(), privateRepositoryProvider.get(), viewModelProvider.get(), localisationServiceProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Static shorthand for the constructor; it stores the providers without calling any of them.
   */
  public static CurrentChargingTimingsPresenter_Factory create(
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<CurrentChargingTimingsViewModel> viewModelProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new CurrentChargingTimingsPresenter_Factory(unitFormatterProvider, onlineDataServiceProvider, privateRepositoryProvider, viewModelProvider, localisationServiceProvider, disposableManagerProvider);
  }
}
