/*
 * Screen-scoped subcomponent for the card details screen that, besides ScreenModule, makes the
 * card passed to the controller injectable.
 */
package com.nordanex.thor.screens.rfid.edit;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.model.rfid.RFID;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = ScreenModule.class)
public interface RFIDEditComponent extends ScreenComponent<RFIDEditController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RFIDEditController> {
        @BindsInstance
        public abstract void bindRfid(RFID rfid);

        @Override
        public void seedInstance(RFIDEditController controller) {
            // AndroidInjector.Builder.create calls seedInstance, and this override binds the card
            // that newInstance parcelled under RFID_KEY. RFIDEditPresenter's rfid constructor
            // parameter is filled from that binding.
            bindRfid(controller.getArgs().getParcelable(RFIDEditController.RFID_KEY));
        }
    }
}
