/*
 * Wraps CurrentChargingV3ScreenModule.providePageFactory as a Dagger Factory. Each get() resolves
 * the init data from its provider and passes it to the module method.
 */
package com.nordanex.thor.screens.charging.current_v3;

import com.nordanex.thor.base.pager.PageFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrentChargingV3ScreenModule_ProvidePageFactoryFactory implements Factory<PageFactory> {
  private final Provider<CurrentChargingV3Controller.CurrentChargingV3InitData> initObjProvider;

  public CurrentChargingV3ScreenModule_ProvidePageFactoryFactory(
      Provider<CurrentChargingV3Controller.CurrentChargingV3InitData> initObjProvider) {
    this.initObjProvider = initObjProvider;
  }

  @Override
  public PageFactory get() {
    // A null result from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(CurrentChargingV3ScreenModule.providePageFactory(initObjProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CurrentChargingV3ScreenModule_ProvidePageFactoryFactory create(
      Provider<CurrentChargingV3Controller.CurrentChargingV3InitData> initObjProvider) {
    return new CurrentChargingV3ScreenModule_ProvidePageFactoryFactory(initObjProvider);
  }

  /**
   * Calls the module method with init data already at hand and applies the same null check,
   * without going through any provider.
   */
  public static PageFactory proxyProvidePageFactory(
      CurrentChargingV3Controller.CurrentChargingV3InitData initData) {
    return Preconditions.checkNotNull(CurrentChargingV3ScreenModule.providePageFactory(initData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
