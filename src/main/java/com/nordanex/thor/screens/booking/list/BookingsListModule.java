/*
 * Provides the list screen's data source, built from a map of renderers keyed by string, and
 * registers BookingRenderer in that map.
 */
package com.nordanex.thor.screens.booking.list;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;
import com.nordanex.thor.di.ScreenScope;

import java.util.Map;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class BookingsListModule {

    /**
     * One data source per screen scope, the one injected into the controller.
     */
    @ScreenScope
    @Provides
    static RecyclerDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
        return new RecyclerDataSource(renderers);
    }

    /**
     * Registered in the renderer map under the key "Booking".
     */
    @Binds
    @IntoMap
    @StringKey("Booking")
    abstract ItemRenderer<? extends RecyclerItem> bindBookingRenderer(BookingRenderer renderer);
}
