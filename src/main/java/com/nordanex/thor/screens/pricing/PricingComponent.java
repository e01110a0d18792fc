package com.nordanex.thor.screens.pricing;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, PricingModule.class})
public interface PricingComponent extends ScreenComponent<PricingController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PricingController> {
        @BindsInstance
        public abstract void bindRequirements(TariffBreakdownRequirements value);

        /**
         * Runs before injection and binds what the controller was built with, read from its args
         * under the keys its newInstance uses.
         */
        @Override
        public void seedInstance(PricingController controller) {
            bindRequirements(controller.getArgs().getParcelable("connectorId"));
        }
    }
}
