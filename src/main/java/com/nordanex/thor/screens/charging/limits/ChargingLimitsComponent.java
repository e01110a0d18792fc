package com.nordanex.thor.screens.charging.limits;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class})
public interface ChargingLimitsComponent extends ScreenComponent<ChargingLimitsController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChargingLimitsController> {
        @BindsInstance
        public abstract void bindInitObject(ChargingLimitsPresenter.LimitsInitObject value);

        /**
         * Runs before injection and binds what the controller was built with, read from its args
         * under the keys its newInstance uses.
         */
        @Override
        public void seedInstance(ChargingLimitsController controller) {
            bindInitObject(controller.getArgs().getParcelable("chargingLimitsDataObjectKey"));
        }
    }
}
