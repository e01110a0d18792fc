/*
 * Sets the CurrentChargingV3Controller's dependencies on an existing instance: first three fields
 * inherited from the base controller, then five of its own. Each injectMembers call runs get() on
 * every provider except the page factory provider, which is stored on the controller as it is. The
 * static inject methods are single assignments that can be called without an injector instance.
 * create and the constructor only store providers and do no lookups.
 */
package com.nordanex.thor.screens.charging.current_v3;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class CurrentChargingV3Controller_MembersInjector implements MembersInjector<CurrentChargingV3Controller> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * Unlike the other providers, this one is handed to the controller itself rather than resolved
   * here.
   */
  private final Provider<PageFactory> pageFactoryProvider;

  private final Provider<UnitFormatter> unitFormatterProvider;

  private final Provider<CurrentChargingV3ViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<CurrentChargingV3Presenter> presenterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public CurrentChargingV3Controller_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<PageFactory> pageFactoryProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<CurrentChargingV3ViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CurrentChargingV3Presenter> presenterProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.pageFactoryProvider = pageFactoryProvider;
    this.unitFormatterProvider = unitFormatterProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CurrentChargingV3Controller> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<PageFactory> pageFactoryProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<CurrentChargingV3ViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CurrentChargingV3Presenter> presenterProvider) {
    return new CurrentChargingV3Controller_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, pageFactoryProvider, unitFormatterProvider, viewModelProvider, screenNavigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CurrentChargingV3Controller instance) {
    // The base-controller fields are set first, through BaseController_MembersInjector's static
    // methods, before the fields specific to this controller.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    // pageFactory receives the Provider, not a PageFactory, so the controller decides when get()
    // is called and no page factory is built during injection.
    injectPageFactory(instance, pageFactoryProvider);
    injectUnitFormatter(instance, unitFormatterProvider.get());
    // The presenter is also built with a CurrentChargingV3ViewModel from its own provider, and the
    // two match only if that binding is scoped.
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPageFactory(CurrentChargingV3Controller instance,
      Provider<PageFactory> pageFactory) {
    instance.pageFactory = pageFactory;
  }

  /**
   * This and the remaining inject methods are plain field assignments with no null check, so a
   * null argument is stored as it is.
   */
  public static void injectUnitFormatter(CurrentChargingV3Controller instance,
      UnitFormatter unitFormatter) {
    instance.unitFormatter = unitFormatter;
  }

  public static void injectViewModel(CurrentChargingV3Controller instance,
      CurrentChargingV3ViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectScreenNavigator(CurrentChargingV3Controller instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(CurrentChargingV3Controller instance,
      CurrentChargingV3Presenter presenter) {
    instance.presenter = presenter;
  }
}
