/*
 * Declares the wallet screen's dependency bindings. It adds the toolbar UI manager to the set of
 * screen lifecycle tasks, registers the navigation list renderer in a string-keyed renderer map,
 * and builds the list data source from that map.
 */
package com.nordanex.thor.screens.payment.wallet;

import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;
import com.nordanex.thor.model.wallet.NavigationListItem;
import dagger.multibindings.IntoSet;

import java.util.Map;

@dagger.Module
public abstract class WalletScreenModule {
    @Binds
    @IntoSet
    abstract ScreenLifecycleTask bindWalletUiManager(WalletToolbarUiManager uiManager);

    /**
     * The map key is NavigationListItem.RENDER_KEY, which must be a compile-time constant to
     * appear in the annotation; two bindings under the same key in one map are rejected when the
     * graph is built.
     */
    @Binds
    @IntoMap
    @StringKey(NavigationListItem.RENDER_KEY)
    abstract ItemRenderer<? extends RecyclerItem> bindNavigationListItemRenderer(NavigationListItemRenderer itemRenderer);

    /**
     * ScreenScope means one data source is reused for every request within the same scoped
     * component.
     */
    @Provides
    @ScreenScope
    static RecyclerDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> rendererMap) {
        return new RecyclerDataSource(rendererMap);
    }
}
