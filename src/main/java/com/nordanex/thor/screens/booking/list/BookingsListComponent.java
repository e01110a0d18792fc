/*
 * Dagger subcomponent for BookingsListController, adding BookingsListModule's data source and
 * booking renderer to ScreenModule's screen-scoped bindings.
 */
package com.nordanex.thor.screens.booking.list;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, BookingsListModule.class})
public interface BookingsListComponent extends ScreenComponent<BookingsListController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BookingsListController> {
    }
}
