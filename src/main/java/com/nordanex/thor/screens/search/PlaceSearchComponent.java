/*
 * Dagger subcomponent injecting the place search controller; PlaceSearchModule adds the result
 * renderer, the list data source and the toolbar task, all scoped to one screen.
 */
package com.nordanex.thor.screens.search;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, PlaceSearchModule.class})
public interface PlaceSearchComponent extends ScreenComponent<PlaceSearchController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PlaceSearchController> {
    }
}
