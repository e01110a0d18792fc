/*
 * Dagger subcomponent for the no-connection screen. It needs only the shared screen module, and
 * its builder adds nothing beyond injecting the controller.
 */
package com.nordanex.thor.screens.connection;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = ScreenModule.class)
public interface NoConnectionComponent extends ScreenComponent<NoConnectionController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NoConnectionController> {
    }
}
