package com.nordanex.thor.screens.home.list;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;
import com.nordanex.thor.di.ScreenScope;

import java.util.Map;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * The location rows of a home page, used by the list, the map stand-in and the favourites.
 */
@dagger.Module
public abstract class LocationsListModule {

    @ScreenScope
    @Provides
    static RecyclerDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
        return new RecyclerDataSource(renderers);
    }

    @Binds
    @IntoMap
    @StringKey("LocationRecyclerItem")
    abstract ItemRenderer<? extends RecyclerItem> bindLocationRenderer(LocationRecyclerItemRenderer renderer);
}
