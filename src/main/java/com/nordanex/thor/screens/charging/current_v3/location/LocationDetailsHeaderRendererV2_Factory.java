/*
 * Creates location header renderers. The localisation service is resolved immediately, but the
 * renderer receives the listener provider itself rather than a listener.
 */
package com.nordanex.thor.screens.charging.current_v3.location;

import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.screens.location.LocationHeaderRendererListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationDetailsHeaderRendererV2_Factory implements Factory<LocationDetailsHeaderRendererV2> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<LocationHeaderRendererListener> listenerProvider;

  public LocationDetailsHeaderRendererV2_Factory(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<LocationHeaderRendererListener> listenerProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.listenerProvider = listenerProvider;
  }

  /**
   * The listener is bound to LocationDetailsPresenter, whose factory needs the RecyclerDataSource.
   * That data source is built from a renderer map containing this renderer, so calling
   * listenerProvider.get() here would need the presenter while its data source is still being
   * assembled. Passing the provider lets the renderer fetch the listener later.
   */
  @Override
  public LocationDetailsHeaderRendererV2 get() {
    return new LocationDetailsHeaderRendererV2(
        localisationServiceProvider.get(), listenerProvider);
  }

  public static LocationDetailsHeaderRendererV2_Factory create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<LocationHeaderRendererListener> listenerProvider) {
    return new LocationDetailsHeaderRendererV2_Factory(
        localisationServiceProvider, listenerProvider);
  }
}
