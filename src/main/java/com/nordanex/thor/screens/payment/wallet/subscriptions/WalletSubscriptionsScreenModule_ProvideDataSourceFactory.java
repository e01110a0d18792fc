/*
 * Adapts the static provideDataSource method to Dagger's Factory interface: it fetches the
 * renderer map from its provider and refuses a null result.
 */
package com.nordanex.thor.screens.payment.wallet.subscriptions;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class WalletSubscriptionsScreenModule_ProvideDataSourceFactory implements Factory<RecyclerDataSource> {
  /**
   * Supplies the full map of renderers keyed by render key, including the navigation-list entry
   * from the module.
   */
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public WalletSubscriptionsScreenModule_ProvideDataSourceFactory(Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // Each call builds a new data source; the one-per-screen rule comes from the scoping the
    // component applies around this factory, not from here. A null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(WalletSubscriptionsScreenModule.provideDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WalletSubscriptionsScreenModule_ProvideDataSourceFactory create(Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new WalletSubscriptionsScreenModule_ProvideDataSourceFactory(rendererProvider);
  }

  /**
   * Same as get(), but takes an already resolved map instead of a provider.
   */
  public static RecyclerDataSource proxyProvideDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
    return Preconditions.checkNotNull(WalletSubscriptionsScreenModule.provideDataSource(renderer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
