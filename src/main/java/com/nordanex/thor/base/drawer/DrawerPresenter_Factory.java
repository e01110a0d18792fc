/*
 * Builds DrawerPresenter instances for dependency injection from ten providers held in final
 * fields. The static create method only wraps the constructor. get asks every provider for a value
 * and passes the ten values straight into the presenter's constructor, so each get call yields a
 * new presenter.
 */
package com.nordanex.thor.base.drawer;

import android.content.Context;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawerPresenter_Factory implements Factory<DrawerPresenter> {
  /**
   * Each field keeps the provider for the constructor argument in the same position; all are final
   * and are set once in the constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DrawerViewModel> viewModelProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<OnlineDataService> onlineDataServiceProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  /**
   * Supplies the DrawerOutsideActionConsumer, resolved like the others only when get is called
   * rather than when the factory is built.
   */
  private final Provider<DrawerOutsideActionConsumer> outsideActionConsumerProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get runs, so a provider
   * that throws does so only then.
   */
  public DrawerPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<DrawerViewModel> viewModelProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<DrawerOutsideActionConsumer> outsideActionConsumerProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.onlineDataServiceProvider = onlineDataServiceProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.outsideActionConsumerProvider = outsideActionConsumerProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public DrawerPresenter get() {
    // Each provider's get is called once per presenter, in argument order; whether the same
    // context, repositories or services come back on each call depends on how those providers are
    // scoped, not on this factory.
    return new DrawerPresenter(
        contextProvider.get(),
        viewModelProvider.get(),
        disposableManagerProvider.get(),
        userRepositoryProvider.get(),
        screenNavigatorProvider.get(),
        authRepositoryProvider.get(),
        onlineDataServiceProvider.get(),
        instanceDataRepositoryProvider.get(),
        outsideActionConsumerProvider.get(),
        localisationServiceProvider.get());
  }

  /**
   * Takes the same ten providers in the same order as the constructor and returns a factory
   * holding them; it performs no lookups itself.
   */
  public static DrawerPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<DrawerViewModel> viewModelProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<DrawerOutsideActionConsumer> outsideActionConsumerProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new DrawerPresenter_Factory(
        contextProvider,
        viewModelProvider,
        disposableManagerProvider,
        userRepositoryProvider,
        screenNavigatorProvider,
        authRepositoryProvider,
        onlineDataServiceProvider,
        instanceDataRepositoryProvider,
        outsideActionConsumerProvider,
        localisationServiceProvider);
  }
}
