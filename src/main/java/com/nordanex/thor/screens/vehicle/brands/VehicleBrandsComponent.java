/*
 * Dagger subcomponent for the vehicle brand list; VehicleBrandsModule adds the screen-scoped
 * RecyclerDataSource that VehicleBrandsPresenter fills and the renderer for brand rows.
 */
package com.nordanex.thor.screens.vehicle.brands;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, VehicleBrandsModule.class})
public interface VehicleBrandsComponent extends ScreenComponent<VehicleBrandsController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VehicleBrandsController> {
    }
}
