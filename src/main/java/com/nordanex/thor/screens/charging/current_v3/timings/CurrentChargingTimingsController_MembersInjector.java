/*
 * Fills the injectable fields of a CurrentChargingTimingsController from six providers.
 * injectMembers takes one instance from each provider and writes it onto the controller. The first
 * three values go to fields declared on the base controller through
 * BaseController_MembersInjector, and the last three go straight into the controller's own fields.
 * The static inject methods let other code set a single field without building an injector.
 */
package com.nordanex.thor.screens.charging.current_v3.timings;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class CurrentChargingTimingsController_MembersInjector implements MembersInjector<CurrentChargingTimingsController> {
  /**
   * Supplies the whole set of screen lifecycle tasks at once; the set is read again on every
   * injectMembers call.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CurrentChargingTimingsViewModel> viewModelProvider;

  private final Provider<CurrentChargingTimingsPresenter> presenterProvider;

  private final Provider<UnitFormatter> unitFormatterProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until
   * injectMembers runs.
   */
  public CurrentChargingTimingsController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<CurrentChargingTimingsViewModel> viewModelProvider,
      Provider<CurrentChargingTimingsPresenter> presenterProvider,
      Provider<UnitFormatter> unitFormatterProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
    this.unitFormatterProvider = unitFormatterProvider;
  }

  /**
   * Static form of the constructor, taking the same providers in the same order.
   */
  public static MembersInjector<CurrentChargingTimingsController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<CurrentChargingTimingsViewModel> viewModelProvider,
      Provider<CurrentChargingTimingsPresenter> presenterProvider,
      Provider<UnitFormatter> unitFormatterProvider) {
    return new CurrentChargingTimingsController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, viewModelProvider, presenterProvider, unitFormatterProvider);
  }

  @Override
  public void injectMembers(CurrentChargingTimingsController instance) {
    // Base-class fields are filled before the controller's own fields. Each provider's get() is
    // called once per injectMembers call, so an unscoped provider hands a new object to every
    // controller injected.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUnitFormatter(instance, unitFormatterProvider.get());
  }

  /**
   * Assigns the field directly, so viewModel on the controller must stay visible to this package;
   * the same holds for presenter and unitFormatter below.
   */
  public static void injectViewModel(CurrentChargingTimingsController instance,
      CurrentChargingTimingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(CurrentChargingTimingsController instance,
      CurrentChargingTimingsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUnitFormatter(CurrentChargingTimingsController instance,
      UnitFormatter unitFormatter) {
    instance.unitFormatter = unitFormatter;
  }
}
