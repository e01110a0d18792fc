/*
 * Dagger subcomponent for the vehicle list; VehicleListModule gives it a screen-scoped
 * RecyclerDataSource that VehicleListController fills with the user's vehicles.
 */
package com.nordanex.thor.screens.vehicle.list;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, VehicleListModule.class})
public interface VehicleListComponent extends ScreenComponent<VehicleListController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VehicleListController> {
    }
}
