/*
 * Fills the injectable fields of an already constructed WalletController. injectMembers first sets
 * the three fields inherited from the base controller through BaseController_MembersInjector. It
 * then sets the wallet screen's own presenter, view model, data source and screen navigator, each
 * taken from its provider at call time. Each static inject method assigns a single field and can
 * be used on its own; because they write the fields directly, those fields on WalletController
 * cannot be private.
 */
package com.nordanex.thor.screens.payment.wallet;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class WalletController_MembersInjector implements MembersInjector<WalletController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<WalletPresenter> preseterProvider;

  private final Provider<WalletViewModel> viewModelProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public WalletController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<WalletPresenter> preseterProvider,
      Provider<WalletViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.preseterProvider = preseterProvider;
    this.viewModelProvider = viewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector, so callers depend only on injectMembers;
   * the providers are stored, not resolved.
   */
  public static MembersInjector<WalletController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<WalletPresenter> preseterProvider,
      Provider<WalletViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new WalletController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, preseterProvider, viewModelProvider, dataSourceProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(WalletController instance) {
    // WalletScreenModule contributes WalletToolbarUiManager to a set of this ScreenLifecycleTask
    // type.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    // Each provider's get() runs as its line executes, so provider work happens in this order:
    // presenter, view model, data source, navigator.
    injectPreseter(instance, preseterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  public static void injectPreseter(WalletController instance, WalletPresenter preseter) {
    instance.preseter = preseter;
  }

  public static void injectViewModel(WalletController instance, WalletViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDataSource(WalletController instance, RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectScreenNavigator(WalletController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
