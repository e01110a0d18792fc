/*
 * RecyclerDataSource picks a renderer for each row by looking up the row's render key in the map
 * Dagger builds from the @IntoMap bindings; the source is screen scoped, so the presenter that
 * fills it and the controller's adapter share one instance.
 */
package com.nordanex.thor.screens.location;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsHeaderRendererV2;
import com.nordanex.thor.screens.charging.current_v3.location.PoiRendererV2;

import java.util.Map;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Rows of the location screen: the header card, the connectors and the nearby POIs. The presenter
 * handles the header's and the POI rows' actions.
 */
@dagger.Module
public abstract class LocationModule {

    /**
     * The header renderer's listener resolves to the ScreenScope presenter, the same instance the
     * controller injects.
     */
    @Binds
    abstract LocationHeaderRendererListener bindHeaderListener(LocationPresenter presenter);

    @Binds
    @IntoMap
    @StringKey(LocationDetailsHeaderRendererV2.RENDER_KEY)
    abstract ItemRenderer<? extends RecyclerItem> bindHeaderRenderer(LocationDetailsHeaderRendererV2 renderer);

    /**
     * Each string key must equal the renderKey of the rows it draws; a row whose key has no entry
     * here has no renderer in this map.
     */
    @Binds
    @IntoMap
    @StringKey("ConnectorRecyclerItem")
    abstract ItemRenderer<? extends RecyclerItem> bindConnectorRenderer(ConnectorRenderer renderer);

    @Binds
    @IntoMap
    @StringKey("Poi")
    abstract ItemRenderer<? extends RecyclerItem> bindPoiRenderer(PoiRendererV2 renderer);

    @ScreenScope
    @Provides
    static RecyclerDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
        return new RecyclerDataSource(renderers);
    }
}
