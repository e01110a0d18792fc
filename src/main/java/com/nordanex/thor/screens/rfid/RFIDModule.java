/*
 * Builds the screen's RecyclerDataSource from Dagger's string-keyed renderer map, into which
 * RFIDRenderer is placed.
 */
package com.nordanex.thor.screens.rfid;

import com.nordanex.thor.di.ScreenScope;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import java.util.Map;

@dagger.Module
public abstract class RFIDModule {
    /**
     * One instance per screen component, so RFIDController's adapter and RFIDPresenter share the
     * same list.
     */
    @ScreenScope
    @Provides
    static RecyclerDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> itemRenderers) {
        return new RecyclerDataSource(itemRenderers);
    }

    @Binds
    @IntoMap
    @StringKey("RFID")
    abstract ItemRenderer<? extends RecyclerItem> bindRfidRenderer(RFIDRenderer renderer);
}
