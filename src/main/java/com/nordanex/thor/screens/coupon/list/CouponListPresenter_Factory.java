/*
 * Builds CouponListPresenter instances for dependency injection with Dagger. The factory holds one
 * Provider for each presenter constructor argument and resolves none of them until get is called;
 * each get then calls every provider once and passes the results to a new presenter. Whether the
 * presenter receives shared or fresh dependencies therefore depends only on the providers handed
 * in, not on this class. The static create method is a plain shorthand for the constructor.
 */
package com.nordanex.thor.screens.coupon.list;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.model.coupons.Coupon;
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.CrudRepository;
import com.nordanex.thor.util.GlobalUndoHandler;
import com.nordanex.thor.util.settings.Settings;
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CouponListPresenter_Factory implements Factory<CouponListPresenter> {
  /**
   * Providers are stored unresolved, so creating the factory constructs none of the presenter's
   * dependencies.
   */
  private final Provider<Settings> settingsProvider;

  private final Provider<CouponListViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<RecyclerPagedDataSource> dataSourceProvider;

  private final Provider<CouponsDataSourceFactory> dataSourceFactoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Typed to CrudRepository<Coupon>, so only a provider bound for coupons can be passed here.
   */
  private final Provider<CrudRepository<Coupon>> couponsRepositoryProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<CouponListInitObject> initObjectProvider;

  private final Provider<ScannerPagerData> scannerPagerDataProvider;

  private final Provider<GlobalUndoHandler> globalUndoHandlerProvider;

  /**
   * The eleven parameters follow the presenter's constructor order, and get passes each resolved
   * value in that same position.
   */
  public CouponListPresenter_Factory(
      Provider<Settings> settingsProvider,
      Provider<CouponListViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<CouponsDataSourceFactory> dataSourceFactoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<CrudRepository<Coupon>> couponsRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<CouponListInitObject> initObjectProvider,
      Provider<ScannerPagerData> scannerPagerDataProvider,
      Provider<GlobalUndoHandler> globalUndoHandlerProvider) {
    this.settingsProvider = settingsProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.couponsRepositoryProvider = couponsRepositoryProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.initObjectProvider = initObjectProvider;
    this.scannerPagerDataProvider = scannerPagerDataProvider;
    this.globalUndoHandlerProvider = globalUndoHandlerProvider;
  }

  /**
   * Returns a new presenter on each call; no instance is cached here. All eleven providers are
   * resolved in argument order on every call, and any exception from a provider propagates out of
   * get before the presenter is built.
   */
  @Override
  public CouponListPresenter get() {
    return new CouponListPresenter(settingsProvider.get(), viewModelProvider.get(), screenNavigatorProvider.get(), dataSourceProvider.get(), dataSourceFactoryProvider.get(), disposableManagerProvider.get(), couponsRepositoryProvider.get(), privateRepositoryProvider.get(), initObjectProvider.get(), scannerPagerDataProvider.get(), globalUndoHandlerProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it adds no checks or caching.
   */
  public static CouponListPresenter_Factory create(
      Provider<Settings> settingsProvider,
      Provider<CouponListViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<CouponsDataSourceFactory> dataSourceFactoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<CrudRepository<Coupon>> couponsRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<CouponListInitObject> initObjectProvider,
      Provider<ScannerPagerData> scannerPagerDataProvider,
      Provider<GlobalUndoHandler> globalUndoHandlerProvider) {
    return new CouponListPresenter_Factory(settingsProvider, viewModelProvider, screenNavigatorProvider, dataSourceProvider, dataSourceFactoryProvider, disposableManagerProvider, couponsRepositoryProvider, privateRepositoryProvider, initObjectProvider, scannerPagerDataProvider, globalUndoHandlerProvider);
  }
}
