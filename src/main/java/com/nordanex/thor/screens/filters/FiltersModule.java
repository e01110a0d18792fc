/*
 * Wires the filters screen. It provides one list data source per screen and renders the
 * compatible-connectors row under that item's own render key. The presenter is bound as the row's
 * click listener, and the toolbar manager is added to the screen's lifecycle tasks.
 */
package com.nordanex.thor.screens.filters;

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
public abstract class FiltersModule {

    @ScreenScope
    @Provides
    static RecyclerDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
        return new RecyclerDataSource(renderers);
    }

    /**
     * The key comes from the item's RENDER_KEY constant, so the row and its renderer share one
     * string.
     */
    @Binds
    @IntoMap
    @StringKey(VehicleCompatibleConnectorsSwitch.RENDER_KEY)
    abstract ItemRenderer<? extends RecyclerItem> bindCompatibleConnectorsRenderer(VehicleCompatibleConnectorsSwitchRenderer renderer);

    /**
     * FiltersPresenter is screen-scoped, so the row's taps reach the same presenter instance the
     * rest of the screen uses.
     */
    @Binds
    abstract VehicleCompatibleConnectorsClickedListener bindCompatibleClickedListener(FiltersPresenter presenter);

    @Binds
    @IntoSet
    abstract ScreenLifecycleTask bindUiManager(FiltersUiManager uiManager);
}
