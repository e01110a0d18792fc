/*
 * Dagger subcomponent for the add-ticket screen that, besides ScreenModule and AddTicketModule,
 * binds the controller itself and the NavigateToAddTicketBody from its arguments as instances.
 */
package com.nordanex.thor.screens.support.tickets.add;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        AddTicketModule.class
})
public interface AddTicketComponent extends ScreenComponent<AddTicketController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddTicketController> {
        @BindsInstance
        public abstract void bindTicketBody(NavigateToAddTicketBody body);

        @BindsInstance
        public abstract void bindController(AddTicketController controller);

        /**
         * seedInstance gets the controller before build(); it binds the controller first, then the
         * body stored in the controller's arguments under ADD_TICKET_DATA_KEY, so both instances
         * can be injected by this screen.
         */
        @Override
        public void seedInstance(AddTicketController controller) {
            bindController(controller);
            bindTicketBody(controller.getArgs().getParcelable(AddTicketController.ADD_TICKET_DATA_KEY));
        }
    }
}
