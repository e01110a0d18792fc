/*
 * Creates WalletPresenter instances for dependency injection from eight stored providers. They
 * cover the view model, the user and private repositories, instance data, the list data source,
 * the disposable manager, localisation and navigation. Constructing the factory resolves nothing.
 * Each get() asks every provider once, in parameter order, and passes the results straight to a
 * new presenter. The RecyclerDataSource it receives is the type that WalletScreenModule provides
 * under ScreenScope.
 */
package com.nordanex.thor.screens.payment.wallet;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletPresenter_Factory implements Factory<WalletPresenter> {
  private final Provider<WalletViewModel> viewModelProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * All eight provider types differ, so swapping two arguments here, in create or in get() fails
   * to compile instead of wiring the wrong dependency.
   */
  public WalletPresenter_Factory(Provider<WalletViewModel> viewModelProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public WalletPresenter get() {
    // A new presenter is built on each call. Java evaluates the arguments left to right, so if one
    // provider throws, the providers after it are not asked and no presenter is built.
    return new WalletPresenter(viewModelProvider.get(), userRepositoryProvider.get(), dataSourceProvider.get(), privateRepositoryProvider.get(), disposableManagerProvider.get(), instanceDataRepositoryProvider.get(), localisationServiceProvider.get(), screenNavigatorProvider.get());
  }

  /**
   * Static equivalent of the constructor; each call returns a separate factory over the same
   * providers.
   */
  public static WalletPresenter_Factory create(Provider<WalletViewModel> viewModelProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new WalletPresenter_Factory(viewModelProvider, userRepositoryProvider, dataSourceProvider, privateRepositoryProvider, disposableManagerProvider, instanceDataRepositoryProvider, localisationServiceProvider, screenNavigatorProvider);
  }
}
