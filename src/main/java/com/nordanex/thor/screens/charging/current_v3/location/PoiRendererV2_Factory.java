/*
 * Creates POI renderers. The POI type mapper and localisation service are resolved immediately,
 * while the listener is passed on as a provider for later lookup.
 */
package com.nordanex.thor.screens.charging.current_v3.location;

import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.screens.location.LocationHeaderRendererListener;
import com.nordanex.thor.ui.mappers.PoiTypeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoiRendererV2_Factory implements Factory<PoiRendererV2> {
  private final Provider<PoiTypeMapper> poiTypeMapperProvider;

  private final Provider<LocationHeaderRendererListener> listenerProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public PoiRendererV2_Factory(
      Provider<PoiTypeMapper> poiTypeMapperProvider,
      Provider<LocationHeaderRendererListener> listenerProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.poiTypeMapperProvider = poiTypeMapperProvider;
    this.listenerProvider = listenerProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  /**
   * The listener binding is the location presenter, which depends on a data source built from a
   * renderer map containing this renderer. Calling listenerProvider.get() here would require the
   * presenter while the map is still being built, so only the provider is handed over.
   */
  @Override
  public PoiRendererV2 get() {
    return new PoiRendererV2(
        poiTypeMapperProvider.get(), listenerProvider, localisationServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor; nothing is resolved until get() runs.
   */
  public static PoiRendererV2_Factory create(
      Provider<PoiTypeMapper> poiTypeMapperProvider,
      Provider<LocationHeaderRendererListener> listenerProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new PoiRendererV2_Factory(
        poiTypeMapperProvider, listenerProvider, localisationServiceProvider);
  }
}
