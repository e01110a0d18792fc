/*
 * Supplies the screen-scoped PageFactory for the CurrentChargingV3 screen, whose pages depend on
 * the init data's limits flag.
 */
package com.nordanex.thor.screens.charging.current_v3;

import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.di.ScreenScope;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class CurrentChargingV3ScreenModule {

  /**
   * Provides page factory configured by whether limits are enabled
   */
  @ScreenScope
  @Provides
  static PageFactory providePageFactory(CurrentChargingV3Controller.CurrentChargingV3InitData initData) {
    // initData must be non-null, because its getter is called directly.
    return new CurrentChargingV3PageFactory(initData.getAreLimitsEnabled());
  }
}
