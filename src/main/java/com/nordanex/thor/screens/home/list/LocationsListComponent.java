/*
 * Dagger subcomponent that injects LocationsListController from the shared screen module and
 * LocationsListModule. Screen-scoped objects live for one list page.
 */
package com.nordanex.thor.screens.home.list;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, LocationsListModule.class})
public interface LocationsListComponent extends ScreenComponent<LocationsListController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LocationsListController> {
    }
}
