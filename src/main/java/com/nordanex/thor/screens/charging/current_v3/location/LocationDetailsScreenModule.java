/*
 * Wires the location-details screen. The presenter is bound as the listener that the header and
 * POI renderers call back into. Four renderers are collected into a string-keyed map, and one
 * RecyclerDataSource per screen scope is built from that map. The presenter itself depends on this
 * data source.
 */
package com.nordanex.thor.screens.charging.current_v3.location;

import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.screens.location.LocationDetailsAuthorizationTypeRenderer;
import com.nordanex.thor.screens.location.LocationHeaderRendererListener;
import com.nordanex.thor.util.list.ListItemTitleHintRenderer;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import java.util.Map;

@Module
public abstract class LocationDetailsScreenModule {

    /**
     * Any request for LocationHeaderRendererListener is answered with the screen's
     * LocationDetailsPresenter, so renderer callbacks reach the presenter.
     */
    @Binds
    abstract LocationHeaderRendererListener bindLocationHeaderRendererListeners(LocationDetailsPresenter locationDetailsPresenter);

    /**
     * Each map entry needs a distinct key, because Dagger rejects duplicate keys in a map
     * multibinding. Two keys here come from renderer constants and two are literals, so a new key
     * must differ from all four.
     */
    @Binds
    @IntoMap
    @StringKey(LocationDetailsHeaderRendererV2.RENDER_KEY)
    abstract ItemRenderer<? extends RecyclerItem>
    binLocationHeaderRenderer(LocationDetailsHeaderRendererV2 locationDetailsHeaderRenderer);

    @Binds
    @IntoMap
    @StringKey("ListItemTitleHint")
    abstract ItemRenderer<? extends RecyclerItem>
    bindTitleLabelRenderer(ListItemTitleHintRenderer listItemTitleHintRenderer);

    @Binds
    @IntoMap
    @StringKey("Poi")
    abstract ItemRenderer<? extends RecyclerItem>
    bindPoiRecyclerRenderer(PoiRendererV2 poiRenderer);

    @Binds
    @IntoMap
    @StringKey(LocationDetailsAuthorizationTypeRenderer.RENDER_KEY)
    abstract ItemRenderer<? extends RecyclerItem>
    bindLocationDetailsAuthType(LocationDetailsAuthorizationTypeRenderer renderer);

    /**
     * Scoped to the screen, so one data source is shared for the screen's lifetime. The map holds
     * every renderer bound into it by this module and by anything else contributing to the same
     * map.
     */
    @Provides
    @ScreenScope
    static RecyclerDataSource provideDataSource(
            Map<String, ItemRenderer<? extends RecyclerItem>> rendererMap
    ) {
        return new RecyclerDataSource(rendererMap);
    }

}
