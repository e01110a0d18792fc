/*
 * Dagger bindings for place search: one data source per screen built from the renderer map, the
 * place row renderer keyed by its render key, and the toolbar task added to the screen's lifecycle
 * tasks.
 */
package com.nordanex.thor.screens.search;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;

import java.util.Map;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class PlaceSearchModule {

    @ScreenScope
    @Provides
    static RecyclerDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
        return new RecyclerDataSource(renderers);
    }

    /**
     * This key must equal PlaceSearchResult.renderKey() so the data source finds this renderer for
     * each place row.
     */
    @Binds
    @IntoMap
    @StringKey(PlaceSearchResult.RENDER_KEY)
    abstract ItemRenderer<? extends RecyclerItem> bindPlaceRenderer(PlaceSearchResultRenderer renderer);

    @Binds
    @IntoSet
    abstract ScreenLifecycleTask bindUiManager(SearchUiManager uiManager);
}
