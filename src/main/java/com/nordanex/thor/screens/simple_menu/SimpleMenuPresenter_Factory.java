/*
 * Builds SimpleMenuPresenter instances for Dagger. The factory stores twelve providers covering
 * auth, user, instance, private and online data, navigation, disposables, view models,
 * localisation, context and the switch-user list. It resolves them only when get() runs. Each
 * get() call constructs a fresh presenter, so sharing one instance depends on how the component
 * wraps this factory, not on this class.
 */
package com.nordanex.thor.screens.simple_menu;

import android.content.Context;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleMenuPresenter_Factory implements Factory<SimpleMenuPresenter> {
  /**
   * Field order mirrors the presenter's constructor parameters, which get() passes by position.
   */
  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * The disposable manager is handed to the presenter unchanged, and this factory neither creates
   * nor disposes anything itself.
   */
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<SimpleMenuViewModel> viewModelProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<OnlineDataService> onlineDataServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * Typed as a plain RecyclerDataSource provider, so the caller chooses which RecyclerDataSource
   * binding is passed in.
   */
  private final Provider<RecyclerDataSource> switchUserDataSourceProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependencies.
   */
  public SimpleMenuPresenter_Factory(Provider<AuthRepository> authRepoProvider,
      Provider<Context> contextProvider, Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<SimpleMenuViewModel> viewModelProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<RecyclerDataSource> switchUserDataSourceProvider) {
    this.authRepoProvider = authRepoProvider;
    this.contextProvider = contextProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.onlineDataServiceProvider = onlineDataServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.switchUserDataSourceProvider = switchUserDataSourceProvider;
  }

  @Override
  public SimpleMenuPresenter get() {
    // Providers are called left to right in argument order, each exactly once per presenter, and a
    // provider that throws aborts construction before the presenter exists. The view model and
    // data source are also injected into SimpleMenuController, so presenter and controller share
    // them only if those bindings return the same instance.
    return new SimpleMenuPresenter(authRepoProvider.get(), contextProvider.get(), screenNavigatorProvider.get(), disposableManagerProvider.get(), instanceDataRepositoryProvider.get(), privateRepositoryProvider.get(), viewModelProvider.get(), activityViewModelProvider.get(), onlineDataServiceProvider.get(), userRepositoryProvider.get(), localisationServiceProvider.get(), switchUserDataSourceProvider.get());
  }

  /**
   * Equivalent to the constructor, taking the twelve providers in the same order.
   */
  public static SimpleMenuPresenter_Factory create(Provider<AuthRepository> authRepoProvider,
      Provider<Context> contextProvider, Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<SimpleMenuViewModel> viewModelProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<RecyclerDataSource> switchUserDataSourceProvider) {
    return new SimpleMenuPresenter_Factory(authRepoProvider, contextProvider, screenNavigatorProvider, disposableManagerProvider, instanceDataRepositoryProvider, privateRepositoryProvider, viewModelProvider, activityViewModelProvider, onlineDataServiceProvider, userRepositoryProvider, localisationServiceProvider, switchUserDataSourceProvider);
  }
}
