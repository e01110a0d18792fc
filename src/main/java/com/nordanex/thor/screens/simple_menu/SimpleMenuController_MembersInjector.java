/*
 * Fills the dependency fields of a SimpleMenuController from Dagger providers. injectMembers()
 * first sets the lifecycle tasks, localisation service and context through
 * BaseController_MembersInjector, then the drawer view model and presenter through
 * DrawerBaseController_MembersInjector, and last the three fields declared for this screen. Each
 * provider is queried only when injectMembers() runs, not when the injector is built, so the
 * injector can be created before its dependencies exist.
 */
package com.nordanex.thor.screens.simple_menu;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.base.drawer.DrawerBaseController_MembersInjector;
import com.nordanex.thor.base.drawer.DrawerPresenter;
import com.nordanex.thor.base.drawer.DrawerViewModel;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class SimpleMenuController_MembersInjector implements MembersInjector<SimpleMenuController> {
  /**
   * Each field holds a Provider rather than a value; whether get() returns a shared or a fresh
   * object is decided by the binding behind it, not here.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DrawerViewModel> viewModelProvider;

  private final Provider<DrawerPresenter> drawerPresenterProvider;

  private final Provider<SimpleMenuPresenter> presenterProvider;

  private final Provider<SimpleMenuViewModel> simpleMenuViewModelProvider;

  /**
   * Supplies the data source for the switch-user list. The Provider type carries no qualifier, so
   * the caller decides which RecyclerDataSource is wired in.
   */
  private final Provider<RecyclerDataSource> switchUserDataSourceProvider;

  public SimpleMenuController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<DrawerViewModel> viewModelProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<SimpleMenuPresenter> presenterProvider,
      Provider<SimpleMenuViewModel> simpleMenuViewModelProvider,
      Provider<RecyclerDataSource> switchUserDataSourceProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.simpleMenuViewModelProvider = simpleMenuViewModelProvider;
    this.switchUserDataSourceProvider = switchUserDataSourceProvider;
  }

  /**
   * Static factory, the same as calling the constructor with the same eight providers in the same
   * order.
   */
  public static MembersInjector<SimpleMenuController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<DrawerViewModel> viewModelProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<SimpleMenuPresenter> presenterProvider,
      Provider<SimpleMenuViewModel> simpleMenuViewModelProvider,
      Provider<RecyclerDataSource> switchUserDataSourceProvider) {
    return new SimpleMenuController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, viewModelProvider, drawerPresenterProvider, presenterProvider, simpleMenuViewModelProvider, switchUserDataSourceProvider);
  }

  @Override
  public void injectMembers(SimpleMenuController instance) {
    // Fields are set from base class to subclass, so the screen's own fields come last. All eight
    // fields are set on every call, replacing earlier values.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    DrawerBaseController_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    DrawerBaseController_MembersInjector.injectDrawerPresenter(instance, drawerPresenterProvider.get());
    // presenter, simpleMenuViewModel and switchUserDataSource are assigned directly, so these
    // controller fields cannot be private.
    injectPresenter(instance, presenterProvider.get());
    injectSimpleMenuViewModel(instance, simpleMenuViewModelProvider.get());
    injectSwitchUserDataSource(instance, switchUserDataSourceProvider.get());
  }

  /**
   * These static setters let other code inject a single field without building this injector, and
   * they assign whatever is passed, including null.
   */
  public static void injectPresenter(SimpleMenuController instance, SimpleMenuPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSimpleMenuViewModel(SimpleMenuController instance,
      SimpleMenuViewModel simpleMenuViewModel) {
    instance.simpleMenuViewModel = simpleMenuViewModel;
  }

  public static void injectSwitchUserDataSource(SimpleMenuController instance,
      RecyclerDataSource switchUserDataSource) {
    instance.switchUserDataSource = switchUserDataSource;
  }
}
