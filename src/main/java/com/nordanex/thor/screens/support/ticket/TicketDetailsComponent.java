/*
 * Dagger subcomponent for TicketDetailsController that, besides ScreenModule and
 * TicketDetailsModule, binds the ticket id read from the controller's arguments as a named Long.
 */
package com.nordanex.thor.screens.support.ticket;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import javax.inject.Named;

@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        TicketDetailsModule.class
})
public interface TicketDetailsComponent extends ScreenComponent<TicketDetailsController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TicketDetailsController> {
        @BindsInstance
        public abstract void bindTicketId(@Named(TicketDetailsController.TICKET_ID_KEY) Long ticketId);

        @Override
        public void seedInstance(TicketDetailsController controller) {
            bindTicketId(controller.getArgs().getLong(TicketDetailsController.TICKET_ID_KEY));
        }
    }
}
