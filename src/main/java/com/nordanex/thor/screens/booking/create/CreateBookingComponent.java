package com.nordanex.thor.screens.booking.create;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class})
public interface CreateBookingComponent extends ScreenComponent<CreateBookingController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreateBookingController> {
        @BindsInstance
        public abstract void bindData(CreateBookingData value);

        /**
         * Runs before injection and binds what the controller was built with, read from its args
         * under the keys its newInstance uses.
         */
        @Override
        public void seedInstance(CreateBookingController controller) {
            bindData(controller.getArgs().getParcelable("createBookingData"));
        }
    }
}
