/*
 * Supplies NavigationListItemRenderer instances for dependency injection, building a new renderer
 * on every get() from whatever LocalisationService the single stored provider yields at that
 * moment.
 */
package com.nordanex.thor.screens.payment.wallet;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationListItemRenderer_Factory implements Factory<NavigationListItemRenderer> {
  private final Provider<LocalisationService> localisationServiceProvider;

  public NavigationListItemRenderer_Factory(
      Provider<LocalisationService> localisationServiceProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public NavigationListItemRenderer get() {
    // No renderer is cached here; WalletScreenModule registers this renderer type under
    // NavigationListItem.RENDER_KEY in the renderer map.
    return new NavigationListItemRenderer(localisationServiceProvider.get());
  }

  public static NavigationListItemRenderer_Factory create(
      Provider<LocalisationService> localisationServiceProvider) {
    return new NavigationListItemRenderer_Factory(localisationServiceProvider);
  }
}
