/*
 * Dagger subcomponent for the coupon list screen, combining the shared screen module with
 * CouponListModule. Before injection, its builder binds the CouponListInitObject from the
 * controller's arguments, so the screen's classes receive it directly.
 */
package com.nordanex.thor.screens.coupon.list;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        CouponListModule.class
})
public interface CouponListComponent extends ScreenComponent<CouponListController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CouponListController> {
        @BindsInstance
        public abstract void bindInitObject(CouponListInitObject initObject);

        @Override
        public void seedInstance(CouponListController controller) {
            // The key is the controller's own constant, so it matches where the init object was
            // stored.
            bindInitObject(controller.getArgs().getParcelable(CouponListController.COUPONS_INIT_OBJECT_KEY));
        }
    }
}
