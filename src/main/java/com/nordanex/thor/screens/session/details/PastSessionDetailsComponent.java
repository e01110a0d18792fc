/*
 * Dagger subcomponent for the past session details screen; its builder reads the session id from
 * the controller's args and binds it under a name, so the presenter takes it as a constructor
 * argument.
 */
package com.nordanex.thor.screens.session.details;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import javax.inject.Named;

@ScreenScope
@Subcomponent(modules = ScreenModule.class)
public interface PastSessionDetailsComponent extends ScreenComponent<PastSessionDetailsController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PastSessionDetailsController> {
        @BindsInstance
        public abstract void bindSessionId(@Named(PastSessionDetailsController.SESSION_ID_KEY) Long sessionId);

        @Override
        public void seedInstance(PastSessionDetailsController controller) {
            // Bundle.getLong returns 0 when the key is missing.
            bindSessionId(controller.getArgs().getLong(PastSessionDetailsController.SESSION_ID_KEY));
        }
    }
}
