/*
 * Supplies the location screen's RecyclerDataSource by delegating to the module's static provider
 * method with the renderer map. A null result is turned into an error rather than being returned.
 */
package com.nordanex.thor.screens.charging.current_v3.location;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class LocationDetailsScreenModule_ProvideDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public LocationDetailsScreenModule_ProvideDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  /**
   * Fetches the renderer map on every call and builds a new data source from it.
   * Preconditions.checkNotNull throws a NullPointerException carrying the given message if the
   * module method returns null.
   */
  @Override
  public RecyclerDataSource get() {
    return Preconditions.checkNotNull(
        LocationDetailsScreenModule.provideDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; the map provider is not called until get().
   */
  public static LocationDetailsScreenModule_ProvideDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new LocationDetailsScreenModule_ProvideDataSourceFactory(rendererProvider);
  }

  /**
   * Same null-checked call as get(), but takes a ready map instead of a provider, so the caller
   * decides where the map comes from.
   */
  public static RecyclerDataSource proxyProvideDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> rendererMap) {
    return Preconditions.checkNotNull(
        LocationDetailsScreenModule.provideDataSource(rendererMap), "Cannot return null from a non-@Nullable @Provides method");
  }
}
