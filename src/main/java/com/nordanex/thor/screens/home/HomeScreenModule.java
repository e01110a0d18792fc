/*
 * Declares the home screen's bindings: two lifecycle tasks and two banner types contributed to
 * sets, a screen-scoped page factory built from the controller, and one renderer entered in a
 * string-keyed map.
 */
package com.nordanex.thor.screens.home;

import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.model.enums.BannerType;
import com.nordanex.thor.ui.banners.BannerUiManager;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@dagger.Module
abstract class HomeScreenModule {

  /**
   * Adds HomeUiManager to the Set<ScreenLifecycleTask>, the same set type that HomeController
   * receives through its members injector.
   */
  @Binds
  @IntoSet
  abstract ScreenLifecycleTask bindUiManager(HomeUiManager impl);

  /**
   * Within one screen scope the banner set holds RFID and VEHICLE; being a set, it would hold a
   * duplicate contribution of either value only once.
   */
  @ScreenScope
  @Provides
  @IntoSet
  static BannerType provideRFID() {
    return BannerType.RFID;
  }

  @ScreenScope
  @Provides
  @IntoSet
  static BannerType provideVehicle() {
    return BannerType.VEHICLE;
  }

  /**
   * Scoped, so every request for a PageFactory within one screen gets the same HomePageFactory,
   * tied to the controller passed in.
   */
  @ScreenScope
  @Provides
  static PageFactory providePageFactory(HomeController controller) {
    return new HomePageFactory(controller);
  }

  /**
   * BannerUiManager joins HomeUiManager in the same lifecycle task set.
   */
  @Binds
  @IntoSet
  abstract ScreenLifecycleTask bindBannerUiManager(BannerUiManager impl);

  /**
   * The key SwitchUser must be unique in this map; a second binding under the same key fails when
   * Dagger builds the graph.
   */
  @Binds
  @IntoMap
  @StringKey("SwitchUser")
  abstract ItemRenderer<? extends RecyclerItem> bindInvoiceRenderer(SwitchUserRenderer impl);
}
