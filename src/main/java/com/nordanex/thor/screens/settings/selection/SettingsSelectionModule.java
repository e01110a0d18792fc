/*
 * Dagger bindings for the settings menu: a screen-scoped RecyclerDataSource built from the
 * renderer map, with the NavigationListItemRenderer from the payment wallet package entered under
 * NavigationListItem.RENDER_KEY.
 */
package com.nordanex.thor.screens.settings.selection;

import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.model.wallet.NavigationListItem;
import com.nordanex.thor.screens.payment.wallet.NavigationListItemRenderer;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import java.util.Map;

@dagger.Module
public abstract class SettingsSelectionModule {
    /**
     * Screen scope gives the controller and everything else in this subcomponent one shared data
     * source instance.
     */
    @ScreenScope
    @Provides
    static RecyclerDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> itemRenderers) {
        return new RecyclerDataSource(itemRenderers);
    }

    @Binds
    @IntoMap
    @StringKey(NavigationListItem.RENDER_KEY)
    abstract ItemRenderer<? extends RecyclerItem> bindNavigationRenderer(NavigationListItemRenderer renderer);
}
