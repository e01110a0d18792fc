/*
 * Fills a PastSessionsRootController's injected fields from five providers. The three fields
 * shared with the base controller go through BaseController_MembersInjector. The page factory
 * field receives its provider unresolved, while the screen navigator is resolved once per
 * injection. The static inject methods each set one field and can be called on their own.
 */
package com.nordanex.thor.screens.session.root;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class PastSessionsRootController_MembersInjector implements MembersInjector<PastSessionsRootController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * Resolved on every injectMembers call. What each get returns depends on how the provider was
   * bound.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PageFactory> pageFactoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public PastSessionsRootController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<PageFactory> pageFactoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.pageFactoryProvider = pageFactoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<PastSessionsRootController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<PageFactory> pageFactoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new PastSessionsRootController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, pageFactoryProvider, screenNavigatorProvider);
  }

  /**
   * Each call reads fresh values from four providers and sets five fields. The base-controller
   * fields are filled before the page factory and navigator fields.
   */
  @Override
  public void injectMembers(PastSessionsRootController instance) {
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    // Receives the Provider and not a PageFactory, so the controller obtains page factories itself
    // when it needs them.
    injectPageFactory(instance, pageFactoryProvider);
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  public static void injectPageFactory(PastSessionsRootController instance,
      Provider<PageFactory> pageFactory) {
    // Stores the provider as given, so a null provider stays null in the field.
    instance.pageFactory = pageFactory;
  }

  public static void injectScreenNavigator(PastSessionsRootController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
