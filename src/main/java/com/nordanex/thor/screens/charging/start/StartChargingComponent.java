/*
 * Builds the Dagger subcomponent for the start-charging screen from the shared screen module plus
 * the screen's own module and the payment-card module. Before injection, its builder takes the
 * StartChargingDataObj from the controller's arguments, so the presenter and the rest of the
 * screen graph can receive it as a plain dependency.
 */
package com.nordanex.thor.screens.charging.start;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.model.charging.StartChargingDataObj;
import com.nordanex.thor.screens.payment.cards.PaymentCardsModule;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, StartChargingScreenModule.class, PaymentCardsModule.class})
public interface StartChargingComponent extends ScreenComponent<StartChargingController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StartChargingController> {
        @BindsInstance
        public abstract void bindDataObject(StartChargingDataObj value);

        /**
         * Runs before injection and binds what the controller was built with, read from its args
         * under the keys its newInstance uses.
         */
        @Override
        public void seedInstance(StartChargingController controller) {
            // The key has to match the one the controller stores the data object under.
            bindDataObject(controller.getArgs().getParcelable("startChargingDataObjKey"));
        }
    }
}
