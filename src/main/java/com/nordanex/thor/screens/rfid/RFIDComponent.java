/*
 * Screen-scoped Dagger subcomponent for RFIDController. It adds RFIDModule to ScreenModule, which
 * supplies the list's RecyclerDataSource and its card renderer, and its builder is the plain
 * AndroidInjector one.
 */
package com.nordanex.thor.screens.rfid;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        RFIDModule.class
})
public interface RFIDComponent extends ScreenComponent<RFIDController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RFIDController> {
    }
}
