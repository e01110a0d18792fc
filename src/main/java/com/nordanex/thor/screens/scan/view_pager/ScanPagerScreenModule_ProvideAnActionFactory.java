/*
 * Produces the screen's ScanController.ScanResultAction by delegating to
 * ScanPagerScreenModule.provideAnAction. The three action providers are passed through unresolved,
 * so the module creates only the one action its switch selects. The scan type is read from its
 * provider on each get() call. A null result from the module is rejected with an exception rather
 * than returned.
 */
package com.nordanex.thor.screens.scan.view_pager;

import com.nordanex.thor.screens.scan.ScanController;
import com.nordanex.thor.screens.scan.ScanCouponResultAction;
import com.nordanex.thor.screens.scan.ScanEvseResultAction;
import com.nordanex.thor.screens.scan.ScanNullAction;
import com.nordanex.thor.screens.scan.ScanType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanPagerScreenModule_ProvideAnActionFactory implements Factory<ScanController.ScanResultAction> {
  private final Provider<ScanCouponResultAction> couponActionProvider;

  private final Provider<ScanEvseResultAction> evseActionProvider;

  private final Provider<ScanNullAction> nullActionProvider;

  /**
   * Resolved freshly on each get(), unlike the action providers, which the module resolves itself.
   */
  private final Provider<ScanType> scanTypeProvider;

  public ScanPagerScreenModule_ProvideAnActionFactory(
      Provider<ScanCouponResultAction> couponActionProvider,
      Provider<ScanEvseResultAction> evseActionProvider,
      Provider<ScanNullAction> nullActionProvider, Provider<ScanType> scanTypeProvider) {
    this.couponActionProvider = couponActionProvider;
    this.evseActionProvider = evseActionProvider;
    this.nullActionProvider = nullActionProvider;
    this.scanTypeProvider = scanTypeProvider;
  }

  @Override
  public ScanController.ScanResultAction get() {
    // checkNotNull throws with the given message if the module returns null. Otherwise it returns
    // the action unchanged.
    return Preconditions.checkNotNull(ScanPagerScreenModule.provideAnAction(couponActionProvider, evseActionProvider, nullActionProvider, scanTypeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the four providers; no action or scan type is resolved until get().
   */
  public static ScanPagerScreenModule_ProvideAnActionFactory create(
      Provider<ScanCouponResultAction> couponActionProvider,
      Provider<ScanEvseResultAction> evseActionProvider,
      Provider<ScanNullAction> nullActionProvider, Provider<ScanType> scanTypeProvider) {
    return new ScanPagerScreenModule_ProvideAnActionFactory(couponActionProvider, evseActionProvider, nullActionProvider, scanTypeProvider);
  }

  /**
   * Same check as get(), but it takes an already resolved ScanType in place of its provider. This
   * lets a caller that holds the scan type skip the provider lookup.
   */
  public static ScanController.ScanResultAction proxyProvideAnAction(
      Provider<ScanCouponResultAction> couponActionProvider,
      Provider<ScanEvseResultAction> evseActionProvider,
      Provider<ScanNullAction> nullActionProvider, ScanType scanType) {
    return Preconditions.checkNotNull(ScanPagerScreenModule.provideAnAction(couponActionProvider, evseActionProvider, nullActionProvider, scanType), "Cannot return null from a non-@Nullable @Provides method");
  }
}
