/*
 * Supplies the switch-user RecyclerDataSource to Dagger by delegating to
 * SimpleMenuModule.provideMultiUsersDataSource.
 */
package com.nordanex.thor.screens.simple_menu;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class SimpleMenuModule_ProvideMultiUsersDataSourceFactory implements Factory<RecyclerDataSource> {
  /**
   * The renderer map is fetched on each get(), not when the factory is built.
   */
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public SimpleMenuModule_ProvideMultiUsersDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // Builds a new data source on every call, and any reuse within a screen comes from how the
    // component handles the scope. A null return fails with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(SimpleMenuModule.provideMultiUsersDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SimpleMenuModule_ProvideMultiUsersDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new SimpleMenuModule_ProvideMultiUsersDataSourceFactory(rendererProvider);
  }

  /**
   * For callers that already hold the renderer map; it applies the same null check without a
   * Provider.
   */
  public static RecyclerDataSource proxyProvideMultiUsersDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
    return Preconditions.checkNotNull(SimpleMenuModule.provideMultiUsersDataSource(renderer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
