/*
 * Builds WalletToolbarUiManager instances for injection from three stored providers: screen
 * navigator, localisation service and disposable manager. Nothing is resolved when the factory is
 * made. Every get() asks each provider once, left to right, and returns a new manager.
 * WalletScreenModule binds this manager into the set of ScreenLifecycleTask values.
 */
package com.nordanex.thor.screens.payment.wallet;

import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletToolbarUiManager_Factory implements Factory<WalletToolbarUiManager> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public WalletToolbarUiManager_Factory(Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public WalletToolbarUiManager get() {
    // Argument order follows the manager's constructor; if a provider throws, the call stops
    // before the later providers are asked.
    return new WalletToolbarUiManager(screenNavigatorProvider.get(), localisationServiceProvider.get(), disposableManagerProvider.get());
  }

  public static WalletToolbarUiManager_Factory create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    // Static equivalent of the constructor; it stores the providers without calling them.
    return new WalletToolbarUiManager_Factory(screenNavigatorProvider, localisationServiceProvider, disposableManagerProvider);
  }
}
