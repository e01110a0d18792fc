/*
 * Creates a HomeUiManager from a ScreenNavigator, resolving the navigator only when get() is
 * called.
 */
package com.nordanex.thor.screens.home;

import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeUiManager_Factory implements Factory<HomeUiManager> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public HomeUiManager_Factory(Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  /**
   * Caches nothing: each call builds a new HomeUiManager unless the binding using this factory is
   * scoped.
   */
  @Override
  public HomeUiManager get() {
    return new HomeUiManager(screenNavigatorProvider.get());
  }

  public static HomeUiManager_Factory create(
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new HomeUiManager_Factory(screenNavigatorProvider);
  }
}
