/*
 * Dagger subcomponent that injects FiltersController from the shared screen module and
 * FiltersModule. Screen-scoped objects such as the presenter live for one filters screen.
 */
package com.nordanex.thor.screens.filters;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, FiltersModule.class})
public interface FiltersComponent extends ScreenComponent<FiltersController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FiltersController> {
    }
}
