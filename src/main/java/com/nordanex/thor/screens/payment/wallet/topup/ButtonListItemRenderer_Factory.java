/*
 * Creates ButtonListItemRenderer instances for the top-up screen, pairing an add-card listener
 * with the localisation service.
 */
package com.nordanex.thor.screens.payment.wallet.topup;

import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.screens.payment.AddPaymentCardListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ButtonListItemRenderer_Factory implements Factory<ButtonListItemRenderer> {
  /**
   * Kept as a provider; this factory never resolves it.
   */
  private final Provider<AddPaymentCardListener> listenerProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public ButtonListItemRenderer_Factory(Provider<AddPaymentCardListener> listenerProvider, Provider<LocalisationService> localisationServiceProvider) {
    this.listenerProvider = listenerProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public ButtonListItemRenderer get() {
    // The listener provider is handed over unresolved, so the renderer decides when to obtain the
    // listener. The localisation service, by contrast, is resolved now, once per renderer.
    return new ButtonListItemRenderer(listenerProvider, localisationServiceProvider.get());
  }

  public static ButtonListItemRenderer_Factory create(
      Provider<AddPaymentCardListener> listenerProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new ButtonListItemRenderer_Factory(listenerProvider, localisationServiceProvider);
  }
}
