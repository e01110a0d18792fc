/*
 * Creates location-details presenters from seven stored providers, all resolved inside get(). The
 * RecyclerDataSource given to the presenter is built from a renderer map whose header and POI
 * renderers refer back to the presenter only through a provider. That is what allows the presenter
 * to receive a ready-built data source.
 */
package com.nordanex.thor.screens.charging.current_v3.location;

import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.settings.Settings;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationDetailsPresenter_Factory implements Factory<LocationDetailsPresenter> {
  /**
   * Comes from LocationDetailsScreenModule.provideDataSource, which is screen-scoped, so within
   * one screen component the presenter gets the same instance as any other consumer.
   */
  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<OnlineDataService> onlineDataServiceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<LocationDetailsViewModel> viewModelProvider;

  public LocationDetailsPresenter_Factory(
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<Settings> settingsProvider,
      Provider<LocationDetailsViewModel> viewModelProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.onlineDataServiceProvider = onlineDataServiceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Each call builds a new presenter, with arguments passed in constructor order. Requesting the
   * data source here builds the renderer map, but that does not request the presenter, because the
   * renderers hold only listener providers.
   */
  @Override
  public LocationDetailsPresenter get() {
    return new LocationDetailsPresenter(
        dataSourceProvider.get(),
        disposableManagerProvider.get(),
        onlineDataServiceProvider.get(),
        screenNavigatorProvider.get(),
        locationRepositoryProvider.get(),
        settingsProvider.get(),
        viewModelProvider.get());
  }

  /**
   * Static equivalent of the constructor; no presenter is created until get() is called.
   */
  public static LocationDetailsPresenter_Factory create(
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<Settings> settingsProvider,
      Provider<LocationDetailsViewModel> viewModelProvider) {
    return new LocationDetailsPresenter_Factory(
        dataSourceProvider,
        disposableManagerProvider,
        onlineDataServiceProvider,
        screenNavigatorProvider,
        locationRepositoryProvider,
        settingsProvider,
        viewModelProvider);
  }
}
