/*
 * Builds WalletDepositToolbarUiManager objects from a screen navigator, a localisation service and
 * a disposable manager. The constructor and create only store the three providers. Each get()
 * resolves all three and constructs a fresh manager, so any sharing of those dependencies comes
 * from how the providers are bound.
 */
package com.nordanex.thor.screens.payment.wallet.topup;

import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletDepositToolbarUiManager_Factory implements Factory<WalletDepositToolbarUiManager> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public WalletDepositToolbarUiManager_Factory(Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public WalletDepositToolbarUiManager get() {
    // Argument order matches the manager constructor (navigator, localisation, disposables), which
    // differs from the field declaration order.
    return new WalletDepositToolbarUiManager(screenNavigatorProvider.get(), localisationServiceProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Only forwards to the constructor, and nothing is resolved until get() runs.
   */
  public static WalletDepositToolbarUiManager_Factory create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new WalletDepositToolbarUiManager_Factory(screenNavigatorProvider, localisationServiceProvider, disposableManagerProvider);
  }
}
