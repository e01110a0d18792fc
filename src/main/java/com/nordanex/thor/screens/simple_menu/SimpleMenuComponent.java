/*
 * Dagger subcomponent that injects SimpleMenuController in screen scope with ScreenModule and
 * SimpleMenuModule; its Builder is the AndroidInjector builder for that controller.
 */
package com.nordanex.thor.screens.simple_menu;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        SimpleMenuModule.class
})
public interface SimpleMenuComponent extends ScreenComponent<SimpleMenuController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SimpleMenuController> {
    }
}
