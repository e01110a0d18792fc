/*
 * Fills the dependency fields of a StopChargingController that already exists, following Dagger's
 * MembersInjector contract. The constructor or create stores eight providers. injectMembers then
 * takes one value from each provider. It sets the three fields owned by the base controller
 * through BaseController_MembersInjector, then this controller's five fields through the static
 * inject methods below, which assign the fields directly.
 */
package com.nordanex.thor.screens.charging.stop;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class StopChargingController_MembersInjector implements MembersInjector<StopChargingController> {
  /**
   * Each provider field is read only in injectMembers, with one get() per provider on each call.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UnitFormatter> unitFormatterProvider;

  private final Provider<StopChargingViewModel> viewModelProvider;

  /**
   * Typed as CurrencyFormatter, but its value goes into the controller's priceFormatter field.
   */
  private final Provider<CurrencyFormatter> priceFormatterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<StopChargingPresenter> stopChargingPresenterProvider;

  /**
   * No provider is checked for null here. A null provider fails only when injectMembers calls
   * get() on it.
   */
  public StopChargingController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<UnitFormatter> unitFormatterProvider,
      Provider<StopChargingViewModel> viewModelProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<StopChargingPresenter> stopChargingPresenterProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.unitFormatterProvider = unitFormatterProvider;
    this.viewModelProvider = viewModelProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.stopChargingPresenterProvider = stopChargingPresenterProvider;
  }

  /**
   * Static factory with the same parameters. It only forwards to the constructor and hands back
   * the result as the MembersInjector interface type.
   */
  public static MembersInjector<StopChargingController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<UnitFormatter> unitFormatterProvider,
      Provider<StopChargingViewModel> viewModelProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<StopChargingPresenter> stopChargingPresenterProvider) {
    return new StopChargingController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, unitFormatterProvider, viewModelProvider, priceFormatterProvider, screenNavigatorProvider, stopChargingPresenterProvider);
  }

  @Override
  public void injectMembers(StopChargingController instance) {
    // Uses the base controller's own static inject methods, so the base fields are assigned just
    // as a direct injection of the base class would assign them.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectUnitFormatter(instance, unitFormatterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPriceFormatter(instance, priceFormatterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectStopChargingPresenter(instance, stopChargingPresenterProvider.get());
  }

  /**
   * Each static inject method writes one field with no null check. The field is assigned directly,
   * so it must be visible within this package and so cannot be private in the controller.
   */
  public static void injectUnitFormatter(StopChargingController instance,
      UnitFormatter unitFormatter) {
    instance.unitFormatter = unitFormatter;
  }

  public static void injectViewModel(StopChargingController instance,
      StopChargingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPriceFormatter(StopChargingController instance,
      CurrencyFormatter priceFormatter) {
    instance.priceFormatter = priceFormatter;
  }

  public static void injectScreenNavigator(StopChargingController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectStopChargingPresenter(StopChargingController instance,
      StopChargingPresenter stopChargingPresenter) {
    instance.stopChargingPresenter = stopChargingPresenter;
  }
}
