/*
 * Dagger subcomponent that injects HomeController from the shared screen module and
 * HomeScreenModule. Screen-scoped objects live for one home screen.
 */
package com.nordanex.thor.screens.home;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, HomeScreenModule.class})
public interface HomeComponent extends ScreenComponent<HomeController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeController> {
    }
}
