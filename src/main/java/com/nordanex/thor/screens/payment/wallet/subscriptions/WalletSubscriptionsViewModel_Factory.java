/*
 * Builds a new WalletSubscriptionsViewModel on every get(), passing it the localisation service
 * and the disposable manager as their providers return them at that moment.
 */
package com.nordanex.thor.screens.payment.wallet.subscriptions;

import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletSubscriptionsViewModel_Factory implements Factory<WalletSubscriptionsViewModel> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public WalletSubscriptionsViewModel_Factory(Provider<LocalisationService> localisationServiceProvider, Provider<DisposableManager> disposableManagerProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public WalletSubscriptionsViewModel get() {
    // Argument order follows the view model constructor: localisation first, disposables second.
    // Each provider is called once per get().
    return new WalletSubscriptionsViewModel(localisationServiceProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Wraps the two providers without resolving them.
   */
  public static WalletSubscriptionsViewModel_Factory create(Provider<LocalisationService> localisationServiceProvider, Provider<DisposableManager> disposableManagerProvider) {
    return new WalletSubscriptionsViewModel_Factory(localisationServiceProvider, disposableManagerProvider);
  }
}
