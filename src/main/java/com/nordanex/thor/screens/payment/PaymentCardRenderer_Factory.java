/*
 * Dagger factory that builds a new PaymentCardRenderer on every get call. The localisation service
 * is resolved as soon as the renderer is built. The listener provider is handed over unresolved,
 * so the renderer decides when to obtain a listener.
 */
package com.nordanex.thor.screens.payment;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentCardRenderer_Factory implements Factory<PaymentCardRenderer> {
  private final Provider<SimpleCreditCardRendererListener> listenerProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public PaymentCardRenderer_Factory(
      Provider<SimpleCreditCardRendererListener> listenerProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.listenerProvider = listenerProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public PaymentCardRenderer get() {
    // Passing the Provider itself means the listener is only resolved when the renderer calls get
    // on it.
    return new PaymentCardRenderer(listenerProvider, localisationServiceProvider.get());
  }

  public static PaymentCardRenderer_Factory create(
      javax.inject.Provider<SimpleCreditCardRendererListener> listenerProvider,
      javax.inject.Provider<LocalisationService> localisationServiceProvider) {
    return new PaymentCardRenderer_Factory(listenerProvider, localisationServiceProvider);
  }
}
