/*
 * Dagger bindings for the coupon list screen. A screen-scoped coupon repository pages through the
 * private repository, and a screen-scoped paged data source draws its rows with the map of item
 * renderers. The scanner pager gets the labels for adding a coupon, and the coupon renderer goes
 * into that map under the key "Coupon".
 */
package com.nordanex.thor.screens.coupon.list;

import com.nordanex.thor.R;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.model.coupons.Coupon;
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData;
import com.nordanex.thor.util.CrudRepository;
import com.nordanex.thor.util.DefaultCrudRepository;
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import java.util.Map;

import javax.inject.Provider;

@dagger.Module
public abstract class CouponListModule {
    /**
     * One coupon cache per screen.
     */
    @ScreenScope
    @Provides
    static CrudRepository<Coupon> provideCouponsRepo(Provider<DuskyPrivateRepository> repositoryProvider) {
        // The lambda takes the page size first and the page number second. The private repository
        // is fetched from the Provider only when a page is requested, not when this repository is
        // built.
        return new DefaultCrudRepository<>(
                (pageSize, page) -> repositoryProvider.get().getCoupons(pageSize, page));
    }

    @ScreenScope
    @Provides
    static RecyclerPagedDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> itemRenderers) {
        return new RecyclerPagedDataSource(itemRenderers);
    }

    @Provides
    static ScannerPagerData provideScannerPagerData() {
        // Unscoped, so each injection gets a new instance. The four string resources are passed by
        // position to the ScannerPagerData constructor.
        return new ScannerPagerData(
                R.string.tab_scanner_camera_coupon,
                R.string.tab_scanner_form_coupon,
                R.string.btn_add_coupon,
                R.string.hint_scanner_coupon);
    }

    /**
     * The string key ties this renderer to items whose render key is "Coupon", as FiltersModule
     * does with RENDER_KEY.
     */
    @Binds
    @IntoMap
    @StringKey("Coupon")
    abstract ItemRenderer<? extends RecyclerItem> bindCouponRenderer(CouponRenderer renderer);
}
