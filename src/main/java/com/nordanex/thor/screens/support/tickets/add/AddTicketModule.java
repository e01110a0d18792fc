package com.nordanex.thor.screens.support.tickets.add;

import androidx.fragment.app.FragmentActivity;

import com.nordanex.thor.di.ScreenScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;

@dagger.Module
public abstract class AddTicketModule {
    /**
     * Camera permission requests go through the activity that hosts the screen.
     */
    @ScreenScope
    @Provides
    static RxPermissions provideRxPermissions(AddTicketController controller) {
        return new RxPermissions((FragmentActivity) controller.getActivity());
    }
}
