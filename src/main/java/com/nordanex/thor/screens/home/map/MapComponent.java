/*
 * Dagger subcomponent that injects the map tab; LocationsListModule gives it the screen-scoped
 * data source and location row renderer, since the tab shows the list of locations.
 */
package com.nordanex.thor.screens.home.map;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.screens.home.list.LocationsListModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, LocationsListModule.class})
public interface MapComponent extends ScreenComponent<MapController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MapController> {
    }
}
