/*
 * Fills a SupportRootController's injected fields from eight providers it is given at
 * construction. The first three values go through BaseController_MembersInjector, for fields the
 * base controller declares. The screen's own fields are then set through the static inject methods
 * below. Each injectMembers call asks every provider for a value with get(), except the page
 * factory, whose Provider object is stored as it is.
 */
package com.nordanex.thor.screens.support.root;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class SupportRootController_MembersInjector implements MembersInjector<SupportRootController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PageFactory> pageFactoryProvider;

  private final Provider<SupportRootViewModel> viewModelProvider;

  private final Provider<SupportRootPresenter> presenterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<SupportRootInitObj> initObjProvider;

  public SupportRootController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<PageFactory> pageFactoryProvider,
      Provider<SupportRootViewModel> viewModelProvider,
      Provider<SupportRootPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SupportRootInitObj> initObjProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.pageFactoryProvider = pageFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.initObjProvider = initObjProvider;
  }

  /**
   * This is a static route to the constructor, with the same eight providers in the same order.
   */
  public static MembersInjector<SupportRootController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<PageFactory> pageFactoryProvider,
      Provider<SupportRootViewModel> viewModelProvider,
      Provider<SupportRootPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SupportRootInitObj> initObjProvider) {
    return new SupportRootController_MembersInjector(
        screenLifecycleTasksProvider,
        localisationServiceProvider,
        contextProvider,
        pageFactoryProvider,
        viewModelProvider,
        presenterProvider,
        screenNavigatorProvider,
        initObjProvider);
  }

  /**
   * Base-class fields are set before the screen's own. Each value comes from a single get() made
   * at injection time, so whether a field shares an instance with other users depends on how that
   * provider is scoped.
   */
  @Override
  public void injectMembers(SupportRootController instance) {
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    // The Provider itself is handed over, not a PageFactory. The controller's pageFactory field
    // holds the Provider, so a factory is obtained only when the controller calls get() on it.
    injectPageFactory(instance, pageFactoryProvider);
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    // This is the SupportRootInitObj that the component builder read from the controller's
    // argument Bundle and bound.
    injectInitObj(instance, initObjProvider.get());
  }

  /**
   * These setters are public and static so that other injectors can set the same fields without an
   * instance of this class, in the way this class calls BaseController_MembersInjector.
   */
  public static void injectPageFactory(SupportRootController instance,
      Provider<PageFactory> pageFactoryProvider) {
    instance.pageFactory = pageFactoryProvider;
  }

  public static void injectViewModel(SupportRootController instance,
      SupportRootViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(SupportRootController instance,
      SupportRootPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScreenNavigator(SupportRootController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectInitObj(SupportRootController instance, SupportRootInitObj initObj) {
    instance.initObj = initObj;
  }
}
