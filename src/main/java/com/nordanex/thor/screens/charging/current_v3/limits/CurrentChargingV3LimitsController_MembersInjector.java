/*
 * Fills a limits-screen controller's fields from stored providers. injectMembers first sets the
 * three fields inherited from the base controller through the base injector: the lifecycle task
 * set, the localisation service and the context. It then sets the controller's own view model and
 * presenter. The providers are only read inside injectMembers, so one injector can fill any number
 * of controller instances, each getting whatever its providers return at that moment.
 */
package com.nordanex.thor.screens.charging.current_v3.limits;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class CurrentChargingV3LimitsController_MembersInjector implements MembersInjector<CurrentChargingV3LimitsController> {
  /**
   * Yields the whole task set as a single value, which is passed to the base injector as is.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ChargingLimitsViewModel> viewModelProvider;

  private final Provider<CurrentChargingV3LimitsPresenter> presenterProvider;

  /**
   * Only stores the five providers; nothing is requested from them until injectMembers runs.
   */
  public CurrentChargingV3LimitsController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<ChargingLimitsViewModel> viewModelProvider,
      Provider<CurrentChargingV3LimitsPresenter> presenterProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static counterpart of the constructor; it returns the injector typed as the interface it
   * implements.
   */
  public static MembersInjector<CurrentChargingV3LimitsController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<ChargingLimitsViewModel> viewModelProvider,
      Provider<CurrentChargingV3LimitsPresenter> presenterProvider) {
    return new CurrentChargingV3LimitsController_MembersInjector(
        screenLifecycleTasksProvider,
        localisationServiceProvider,
        contextProvider,
        viewModelProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(CurrentChargingV3LimitsController instance) {
    // The inherited fields are written before the controller's own ones, and each provider's get()
    // is called exactly once per injectMembers call.
    BaseController_MembersInjector.injectScreenLifecycleTasks(
        instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(
        instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(
        instance, contextProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a controller can receive a view model without an injector instance; it writes the
   * package-visible field directly and replaces any earlier value.
   */
  public static void injectViewModel(
      CurrentChargingV3LimitsController instance, ChargingLimitsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Works like injectViewModel: it assigns the presenter field directly and overwrites whatever
   * was there.
   */
  public static void injectPresenter(
      CurrentChargingV3LimitsController instance, CurrentChargingV3LimitsPresenter presenter) {
    instance.presenter = presenter;
  }
}
