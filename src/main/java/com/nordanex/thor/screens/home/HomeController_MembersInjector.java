/*
 * Sets the dependency fields of a HomeController from nine providers. The three base-controller
 * fields (lifecycle tasks, localisation service and context) are set through
 * BaseController_MembersInjector. The six home-specific fields are set by the static inject
 * methods below. The page factory is handed over as its Provider rather than as a resolved value,
 * so the controller decides when and how often to obtain a PageFactory. The injector holds no
 * state beyond its providers, so one instance can inject any number of controllers.
 */
package com.nordanex.thor.screens.home;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.screens.home.map.HomeViewModel;
import com.nordanex.thor.util.settings.Settings;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class HomeController_MembersInjector implements MembersInjector<HomeController> {
  /**
   * Supplies the whole Set of screen lifecycle tasks in one get() call; HomeScreenModule's IntoSet
   * bindings contribute to a set of this type.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PageFactory> pageFactoryProvider;

  private final Provider<HomePresenter> homePresenterProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<LocationsViewModel> locationsViewModelProvider;

  private final Provider<HomeViewModel> homeViewModelProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public HomeController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<PageFactory> pageFactoryProvider,
      Provider<HomePresenter> homePresenterProvider,
      Provider<Settings> settingsProvider,
      Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<HomeViewModel> homeViewModelProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.pageFactoryProvider = pageFactoryProvider;
    this.homePresenterProvider = homePresenterProvider;
    this.settingsProvider = settingsProvider;
    this.locationsViewModelProvider = locationsViewModelProvider;
    this.homeViewModelProvider = homeViewModelProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor, passing the nine providers through in the same order.
   */
  public static MembersInjector<HomeController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<PageFactory> pageFactoryProvider,
      Provider<HomePresenter> homePresenterProvider,
      Provider<Settings> settingsProvider,
      Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<HomeViewModel> homeViewModelProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new HomeController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, pageFactoryProvider, homePresenterProvider, settingsProvider, locationsViewModelProvider, homeViewModelProvider, authRepositoryProvider);
  }

  /**
   * Resolves each provider except the page factory once per call and writes the results into the
   * controller's fields. Whether repeated calls hand back the same objects depends on how each
   * provider is scoped. A get() that throws stops the injection partway, leaving the later fields
   * unset.
   */
  @Override
  public void injectMembers(HomeController instance) {
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    // Passes the Provider itself rather than pageFactoryProvider.get(), so no PageFactory is
    // created at injection time.
    injectPageFactory(instance, pageFactoryProvider);
    injectHomePresenter(instance, homePresenterProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectLocationsViewModel(instance, locationsViewModelProvider.get());
    injectHomeViewModel(instance, homeViewModelProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  /**
   * The controller's field holds a Provider<PageFactory>, so each get() on it yields whatever the
   * binding's scope dictates; under HomeScreenModule's screen scope that is one shared
   * HomePageFactory.
   */
  public static void injectPageFactory(HomeController instance, Provider<PageFactory> pageFactory) {
    instance.pageFactory = pageFactory;
  }

  /**
   * This and the remaining setters are plain field writes with no null check, so passing null
   * leaves the field null.
   */
  public static void injectHomePresenter(HomeController instance, HomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }

  public static void injectSettings(HomeController instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectLocationsViewModel(HomeController instance,
      LocationsViewModel locationsViewModel) {
    instance.locationsViewModel = locationsViewModel;
  }

  public static void injectHomeViewModel(HomeController instance, HomeViewModel homeViewModel) {
    instance.homeViewModel = homeViewModel;
  }

  public static void injectAuthRepository(HomeController instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
