package com.nordanex.thor.screens.location;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.model.vehicles.LocationChargerProperties;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, LocationModule.class})
public interface LocationComponent extends ScreenComponent<LocationController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LocationController> {
        @BindsInstance
        public abstract void bindProperties(LocationChargerProperties value);

        /**
         * Runs before injection and binds what the controller was built with, read from its args
         * under the keys its newInstance uses.
         */
        @Override
        public void seedInstance(LocationController controller) {
            bindProperties(controller.getArgs().getParcelable("locationChargerProperties"));
        }
    }
}
