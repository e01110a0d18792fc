/*
 * Creates WalletSubscriptionsPresenter instances for Dagger. The factory holds one provider per
 * constructor argument. On each get() it resolves all seven and passes them by position to the
 * presenter constructor. get() never caches, so every call produces a new presenter. The presenter
 * shares its view model, navigator and data source bindings with the controller's members
 * injector.
 */
package com.nordanex.thor.screens.payment.wallet.subscriptions;

import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletSubscriptionsPresenter_Factory implements Factory<WalletSubscriptionsPresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WalletSubscriptionsViewModel> viewModelProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  /**
   * Resolves to the SubscriptionStatus that the subscriptions component builder binds from the
   * controller's arguments.
   */
  private final Provider<WalletSubscriptionsController.SubscriptionStatus> subscriptionStatusProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public WalletSubscriptionsPresenter_Factory(Provider<UserRepository> userRepositoryProvider, Provider<WalletSubscriptionsViewModel> viewModelProvider, Provider<RecyclerDataSource> dataSourceProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<InstanceDataRepository> instanceDataRepositoryProvider, Provider<WalletSubscriptionsController.SubscriptionStatus> subscriptionStatusProvider, Provider<DisposableManager> disposableManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.subscriptionStatusProvider = subscriptionStatusProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public WalletSubscriptionsPresenter get() {
    // Providers are resolved left to right and passed by position, so this list must follow the
    // presenter constructor's parameter order. If a provider throws, construction stops before the
    // presenter exists.
    return new WalletSubscriptionsPresenter(userRepositoryProvider.get(), viewModelProvider.get(), dataSourceProvider.get(), screenNavigatorProvider.get(), instanceDataRepositoryProvider.get(), subscriptionStatusProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor. It returns the concrete factory type, so callers can
   * use it directly as a Provider.
   */
  public static WalletSubscriptionsPresenter_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<WalletSubscriptionsViewModel> viewModelProvider, Provider<RecyclerDataSource> dataSourceProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<InstanceDataRepository> instanceDataRepositoryProvider, Provider<WalletSubscriptionsController.SubscriptionStatus> subscriptionStatusProvider, Provider<DisposableManager> disposableManagerProvider) {
    return new WalletSubscriptionsPresenter_Factory(userRepositoryProvider, viewModelProvider, dataSourceProvider, screenNavigatorProvider, instanceDataRepositoryProvider, subscriptionStatusProvider, disposableManagerProvider);
  }
}
