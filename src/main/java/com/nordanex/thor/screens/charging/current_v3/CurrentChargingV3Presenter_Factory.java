/*
 * Builds CurrentChargingV3Presenter instances for Dagger from seven providers: navigation, online
 * data, the screen's view model, a repository, unit formatting, disposable management and the
 * activity-level view model. The providers are captured once at construction. Each get() resolves
 * all seven and passes them to the presenter constructor in a fixed order, and it always creates a
 * new presenter.
 */
package com.nordanex.thor.screens.charging.current_v3;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentChargingV3Presenter_Factory implements Factory<CurrentChargingV3Presenter> {
  /**
   * The presenter gets both this screen's view model and ActivityViewModel; these are distinct
   * types from distinct providers.
   */
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<OnlineDataService> onlineDataServiceProvider;

  private final Provider<CurrentChargingV3ViewModel> viewModelProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<UnitFormatter> unitFormatterProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * All seven provider types differ, so passing them in the wrong order would be a type error
   * rather than a silent swap.
   */
  public CurrentChargingV3Presenter_Factory(Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<CurrentChargingV3ViewModel> viewModelProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.onlineDataServiceProvider = onlineDataServiceProvider;
    this.viewModelProvider = viewModelProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.unitFormatterProvider = unitFormatterProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.activityViewModelProvider = activityViewModelProvider;
  }

  @Override
  public CurrentChargingV3Presenter get() {
    // Arguments are evaluated left to right, so a provider that throws stops construction before
    // the later providers are asked and before the presenter exists.
    return new CurrentChargingV3Presenter(screenNavigatorProvider.get(), onlineDataServiceProvider.get(), viewModelProvider.get(), privateRepositoryProvider.get(), unitFormatterProvider.get(), disposableManagerProvider.get(), activityViewModelProvider.get());
  }

  /**
   * Equivalent to calling the constructor, and no provider is resolved here.
   */
  public static CurrentChargingV3Presenter_Factory create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<CurrentChargingV3ViewModel> viewModelProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    return new CurrentChargingV3Presenter_Factory(screenNavigatorProvider, onlineDataServiceProvider, viewModelProvider, privateRepositoryProvider, unitFormatterProvider, disposableManagerProvider, activityViewModelProvider);
  }
}
