/*
 * Fills the fields of a WalletSubscriptionsController from seven providers. Each injectMembers
 * call asks every provider once. It first sets the three base-controller fields through
 * BaseController_MembersInjector. Then it writes the presenter, view model, navigator and data
 * source straight into the controller's own fields. Each static inject method can also be called
 * on its own to set a single field.
 */
package com.nordanex.thor.screens.payment.wallet.subscriptions;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class WalletSubscriptionsController_MembersInjector implements MembersInjector<WalletSubscriptionsController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<WalletSubscriptionsPresenter> presenterProvider;

  private final Provider<WalletSubscriptionsViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers runs.
   */
  public WalletSubscriptionsController_MembersInjector(Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider, Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider, Provider<WalletSubscriptionsPresenter> presenterProvider, Provider<WalletSubscriptionsViewModel> viewModelProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<RecyclerDataSource> dataSourceProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Same as the constructor, but returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<WalletSubscriptionsController> create(Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider, Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider, Provider<WalletSubscriptionsPresenter> presenterProvider, Provider<WalletSubscriptionsViewModel> viewModelProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<RecyclerDataSource> dataSourceProvider) {
    return new WalletSubscriptionsController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, presenterProvider, viewModelProvider, screenNavigatorProvider, dataSourceProvider);
  }

  @Override
  public void injectMembers(WalletSubscriptionsController instance) {
    // Base-class fields are set before the subclass fields, the same order a constructor chain
    // would follow. Each get() may build a new object or return a scoped one, depending on how
    // that provider is bound.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    // The data source comes from the screen-scoped provideDataSource binding. Within one component
    // it is therefore the same RecyclerDataSource instance that the presenter receives.
    injectDataSource(instance, dataSourceProvider.get());
  }

  /**
   * Assigns the field directly, so the presenter, viewModel, screenNavigator and dataSource fields
   * on the controller cannot be private.
   */
  public static void injectPresenter(WalletSubscriptionsController instance,
      WalletSubscriptionsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(WalletSubscriptionsController instance,
      WalletSubscriptionsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectScreenNavigator(WalletSubscriptionsController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectDataSource(WalletSubscriptionsController instance,
      RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }
}
