/*
 * Builds the Dagger subcomponent for the stop-charging screen from the shared screen module alone.
 * Its builder puts the session id from the controller's arguments into the graph under a name, so
 * the presenter can ask for it as a named Long.
 */
package com.nordanex.thor.screens.charging.stop;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import javax.inject.Named;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class})
public interface StopChargingComponent extends ScreenComponent<StopChargingController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StopChargingController> {

        @BindsInstance
        public abstract void bindSessionId(@Named(StopChargingController.SESSION_KEY) Long sessionId);

        /**
         * Binds the id of the stopped session, read from the args under the key newInstance uses.
         */
        @Override
        public void seedInstance(StopChargingController controller) {
            // Bundle.getLong returns 0 when the key is absent, so a missing id is bound as 0.
            bindSessionId(controller.getArgs().getLong(StopChargingController.SESSION_KEY));
        }
    }
}
