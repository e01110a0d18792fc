/*
 * Builds HomePresenter instances from sixteen providers for location, GPS, navigation, settings,
 * filters, repositories, localisation, online data and the locations input bus. The providers are
 * stored at construction and resolved only inside get(), so no dependency is created until a
 * presenter is requested. The factory caches no presenter, and each get() call constructs a new
 * HomePresenter. Any sharing between calls comes only from how the individual providers are
 * scoped.
 */
package com.nordanex.thor.screens.home;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.gps.GpsProvider;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.home.map.HomeViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.settings.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * Despite its name, this field is the Provider of a GpsProvider; get() resolves it to the
   * GpsProvider instance handed to the presenter.
   */
  private final Provider<GpsProvider> gpsProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * LocationsViewModel is also injected straight into HomeController, so when this provider is
   * scoped the presenter and the controller work on the same object.
   */
  private final Provider<LocationsViewModel> locationsViewModelProvider;

  /**
   * Supplies HomeViewModel, which HomeController also receives; the shared-instance remark above
   * holds here under the same scoping condition.
   */
  private final Provider<HomeViewModel> viewModelProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<SettingsPreferences> settingsPrefsProvider;

  private final Provider<FiltersService> filtersServiceProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  /**
   * AuthRepository is likewise injected into HomeController as well as into the presenter.
   */
  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<OnlineDataService> onlineDataServiceProvider;

  private final Provider<LocationsUserInputBus> locationsUserInputBusProvider;

  /**
   * Only stores the providers and calls no get(), so constructing the factory succeeds even while
   * some dependency cannot yet be built.
   */
  public HomePresenter_Factory(Provider<GpsProvider> gpsProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<HomeViewModel> viewModelProvider, Provider<Settings> settingsProvider,
      Provider<SettingsPreferences> settingsPrefsProvider,
      Provider<FiltersService> filtersServiceProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<AuthRepository> authRepoProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<LocationsUserInputBus> locationsUserInputBusProvider) {
    this.gpsProvider = gpsProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.locationsViewModelProvider = locationsViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.settingsProvider = settingsProvider;
    this.settingsPrefsProvider = settingsPrefsProvider;
    this.filtersServiceProvider = filtersServiceProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.authRepoProvider = authRepoProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.onlineDataServiceProvider = onlineDataServiceProvider;
    this.locationsUserInputBusProvider = locationsUserInputBusProvider;
  }

  /**
   * Resolves every provider in the order of HomePresenter's constructor parameters, from GPS
   * through the input bus. All get() calls run before the constructor, so if any one throws, no
   * presenter is created. Two calls yield two separate presenters.
   */
  @Override
  public HomePresenter get() {
    return new HomePresenter(gpsProvider.get(), screenNavigatorProvider.get(), disposableManagerProvider.get(), locationRepositoryProvider.get(), locationsViewModelProvider.get(), viewModelProvider.get(), settingsProvider.get(), settingsPrefsProvider.get(), filtersServiceProvider.get(), privateRepositoryProvider.get(), activityViewModelProvider.get(), instanceDataRepositoryProvider.get(), authRepoProvider.get(), localisationServiceProvider.get(), onlineDataServiceProvider.get(), locationsUserInputBusProvider.get());
  }

  /**
   * Static alternative to the constructor with the same sixteen parameters in the same order.
   */
  public static HomePresenter_Factory create(Provider<GpsProvider> gpsProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<HomeViewModel> viewModelProvider, Provider<Settings> settingsProvider,
      Provider<SettingsPreferences> settingsPrefsProvider,
      Provider<FiltersService> filtersServiceProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<AuthRepository> authRepoProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<LocationsUserInputBus> locationsUserInputBusProvider) {
    return new HomePresenter_Factory(gpsProvider, screenNavigatorProvider, disposableManagerProvider, locationRepositoryProvider, locationsViewModelProvider, viewModelProvider, settingsProvider, settingsPrefsProvider, filtersServiceProvider, privateRepositoryProvider, activityViewModelProvider, instanceDataRepositoryProvider, authRepoProvider, localisationServiceProvider, onlineDataServiceProvider, locationsUserInputBusProvider);
  }
}
