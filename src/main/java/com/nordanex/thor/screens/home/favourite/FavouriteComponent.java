/*
 * Dagger subcomponent that injects FavouriteController from the shared screen module and
 * FavouriteModule. Screen-scoped objects live for one favourites page.
 */
package com.nordanex.thor.screens.home.favourite;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, FavouriteModule.class})
public interface FavouriteComponent extends ScreenComponent<FavouriteController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FavouriteController> {
    }
}
