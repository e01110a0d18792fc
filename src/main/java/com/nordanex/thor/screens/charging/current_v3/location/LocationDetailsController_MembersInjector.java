/*
 * Fills a location-details controller's fields from stored providers. injectMembers first sets the
 * three base-controller fields (lifecycle task set, localisation service, context) through the
 * base injector, then the screen's view model and presenter. The presenter comes from
 * LocationDetailsPresenter_Factory, which needs the screen's RecyclerDataSource. So injecting a
 * controller also assembles that data source and the renderers in its map.
 */
package com.nordanex.thor.screens.charging.current_v3.location;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class LocationDetailsController_MembersInjector implements MembersInjector<LocationDetailsController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocationDetailsViewModel> viewModelProvider;

  private final Provider<LocationDetailsPresenter> presenterProvider;

  /**
   * Stores the providers without calling them, so building the injector triggers no object
   * creation.
   */
  public LocationDetailsController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<LocationDetailsViewModel> viewModelProvider,
      Provider<LocationDetailsPresenter> presenterProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocationDetailsController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<LocationDetailsViewModel> viewModelProvider,
      Provider<LocationDetailsPresenter> presenterProvider) {
    return new LocationDetailsController_MembersInjector(
        screenLifecycleTasksProvider,
        localisationServiceProvider,
        contextProvider,
        viewModelProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(LocationDetailsController instance) {
    // Inherited fields are written first, then the screen-specific ones; each provider is asked
    // exactly once per call.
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
   * Static so a controller can be given a view model directly; the package-visible field is
   * overwritten without any check.
   */
  public static void injectViewModel(
      LocationDetailsController instance, LocationDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Assigns the presenter field directly, replacing any earlier value.
   */
  public static void injectPresenter(
      LocationDetailsController instance, LocationDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
