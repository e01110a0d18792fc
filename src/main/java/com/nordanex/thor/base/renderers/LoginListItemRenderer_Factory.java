/*
 * Builds LoginListItemRenderer for dependency injection. get resolves the localisation service at
 * once but hands the listener over as its Provider, so the renderer decides when, and how often,
 * the listener is fetched.
 */
package com.nordanex.thor.base.renderers;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginListItemRenderer_Factory implements Factory<LoginListItemRenderer> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<LoginListItemListener> listenerProvider;

  public LoginListItemRenderer_Factory(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<LoginListItemListener> listenerProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public LoginListItemRenderer get() {
    return new LoginListItemRenderer(localisationServiceProvider.get(), listenerProvider);
  }

  public static LoginListItemRenderer_Factory create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<LoginListItemListener> listenerProvider) {
    // Only wraps the constructor; neither provider is called until get.
    return new LoginListItemRenderer_Factory(localisationServiceProvider, listenerProvider);
  }
}
