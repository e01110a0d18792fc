/*
 * Declares the Dagger subcomponent for the CurrentChargingV3 screen, combining the shared
 * ScreenModule with the screen's own module under one screen scope. Its builder reads the screen's
 * init data from the controller's arguments when the instance is seeded. That makes the data
 * injectable, for example into the page factory.
 */
package com.nordanex.thor.screens.charging.current_v3;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, CurrentChargingV3ScreenModule.class})
public interface CurrentChargingV3Component extends ScreenComponent<CurrentChargingV3Controller> {

  /**
   * Dagger builder for this subcomponent
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<CurrentChargingV3Controller> {

    /**
     * Binds initObject to the controller
     *
     * @param initObject Object with data needed by this controller
     */
    @BindsInstance
    public abstract void bindInitObject(CurrentChargingV3Controller.CurrentChargingV3InitData initObject);

    @Override
    public void seedInstance(CurrentChargingV3Controller instance) {
      // A missing entry under this key yields null, which is passed on unchanged. The cast fails
      // if the stored Parcelable is of another type.
      bindInitObject((CurrentChargingV3Controller.CurrentChargingV3InitData) instance.getArgs().getParcelable("CURRENT_CHARGING_V3_INIT_OBJ_KEY"));
    }
  }
}
