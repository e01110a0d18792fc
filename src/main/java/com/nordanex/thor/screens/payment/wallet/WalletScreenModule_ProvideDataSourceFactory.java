/*
 * Supplies RecyclerDataSource for injection by delegating to WalletScreenModule.provideDataSource
 * with the renderer map from its provider. get() resolves the map and builds a new data source on
 * every call, keeping none itself. proxyProvideDataSource does the same with a map passed in
 * directly.
 */
package com.nordanex.thor.screens.payment.wallet;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class WalletScreenModule_ProvideDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public WalletScreenModule_ProvideDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // The check turns a null from provideDataSource into a NullPointerException carrying this
    // message, because that method is not marked @Nullable.
    return Preconditions.checkNotNull(
        WalletScreenModule.provideDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WalletScreenModule_ProvideDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new WalletScreenModule_ProvideDataSourceFactory(rendererProvider);
  }

  public static RecyclerDataSource proxyProvideDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> rendererMap) {
    return Preconditions.checkNotNull(
        WalletScreenModule.provideDataSource(rendererMap), "Cannot return null from a non-@Nullable @Provides method");
  }
}
