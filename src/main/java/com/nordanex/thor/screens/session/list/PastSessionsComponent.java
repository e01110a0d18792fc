/*
 * Dagger subcomponent injecting the past sessions list controller; PastSessionsModule adds the
 * shared session cache, the paged data source and the renderers for session, header and empty
 * rows.
 */
package com.nordanex.thor.screens.session.list;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        PastSessionsModule.class
})
public interface PastSessionsComponent extends ScreenComponent<PastSessionsController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PastSessionsController> {
    }
}
