/*
 * Builds FiltersPresenter instances for dependency injection with Dagger. The factory holds one
 * Provider for each of the presenter's twelve constructor arguments, among them an Android
 * Context, the screen's view model, the root ActivityViewModel, repositories and a navigator. It
 * resolves none of them until get, which calls every provider once and passes the results in
 * constructor order to a new presenter. Sharing or reuse of those objects is decided by the
 * providers given to the factory, not here. The static create method is a shorthand for the
 * constructor.
 */
package com.nordanex.thor.screens.filters;

import android.content.Context;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.model.enums.ConnectorCompatibilityMapper;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class FiltersPresenter_Factory implements Factory<FiltersPresenter> {
  /**
   * Context is resolved fresh on each get, like every other argument; which Context arrives
   * depends on the binding that supplied this provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FiltersViewModel> viewModelProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private final Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private final Provider<InstanceDataRepository> instanceDataRepoProvider;

  private final Provider<FiltersService> filtersServiceProvider;

  /**
   * Supplies the activity-level view model, passed as the presenter's rootViewModel argument,
   * distinct from the screen's own FiltersViewModel.
   */
  private final Provider<ActivityViewModel> rootViewModelProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<ConnectorCompatibilityMapper> connectorCompatibilityMapperProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Parameter order mirrors the FiltersPresenter constructor, and get keeps each provider in the
   * same position when building.
   */
  public FiltersPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<FiltersViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepoProvider,
      Provider<FiltersService> filtersServiceProvider,
      Provider<ActivityViewModel> rootViewModelProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<ConnectorCompatibilityMapper> connectorCompatibilityMapperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.duskyPrivateRepositoryProvider = duskyPrivateRepositoryProvider;
    this.duskyPublicRepositoryProvider = duskyPublicRepositoryProvider;
    this.instanceDataRepoProvider = instanceDataRepoProvider;
    this.filtersServiceProvider = filtersServiceProvider;
    this.rootViewModelProvider = rootViewModelProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.connectorCompatibilityMapperProvider = connectorCompatibilityMapperProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  /**
   * Creates a new presenter per call with no caching. All twelve providers are called in argument
   * order, and a failure in any of them propagates out before the presenter exists.
   */
  @Override
  public FiltersPresenter get() {
    return new FiltersPresenter(contextProvider.get(), viewModelProvider.get(), dataSourceProvider.get(), disposableManagerProvider.get(), duskyPrivateRepositoryProvider.get(), duskyPublicRepositoryProvider.get(), instanceDataRepoProvider.get(), filtersServiceProvider.get(), rootViewModelProvider.get(), localisationServiceProvider.get(), connectorCompatibilityMapperProvider.get(), screenNavigatorProvider.get());
  }

  /**
   * Equivalent to the constructor; it performs no extra checks.
   */
  public static FiltersPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<FiltersViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepoProvider,
      Provider<FiltersService> filtersServiceProvider,
      Provider<ActivityViewModel> rootViewModelProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<ConnectorCompatibilityMapper> connectorCompatibilityMapperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new FiltersPresenter_Factory(contextProvider, viewModelProvider, dataSourceProvider, disposableManagerProvider, duskyPrivateRepositoryProvider, duskyPublicRepositoryProvider, instanceDataRepoProvider, filtersServiceProvider, rootViewModelProvider, localisationServiceProvider, connectorCompatibilityMapperProvider, screenNavigatorProvider);
  }
}
