/*
 * Dagger subcomponent injecting the past sessions root controller with ScreenModule and
 * PastSessionsRootModule bindings; objects marked @ScreenScope live as long as this component.
 */
package com.nordanex.thor.screens.session.root;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        PastSessionsRootModule.class
})
public interface PastSessionsRootComponent extends ScreenComponent<PastSessionsRootController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PastSessionsRootController> {
    }
}
