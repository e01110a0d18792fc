/*
 * Binds the coupon list screen's view fields on CouponListController to views looked up by id in a
 * layout, and routes clicks on the scan and skip buttons to the controller's handler methods. The
 * constructor fills every field and attaches both click listeners; unbind nulls the same fields
 * and detaches both listeners. The two clickable views are also kept in this object, because
 * unbind runs after the target's own fields are cleared. unbind may run once per instance; a
 * second call throws.
 */
package com.nordanex.thor.screens.coupon.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CouponListController_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is what marks the bindings as already released.
   */
  private CouponListController target;

  /**
   * Scan button view, kept here so unbind can still reach it to remove its listener after
   * target.scanCouponFab is nulled.
   */
  private View view7f090186;

  private View view7f0900e5;

  /**
   * Each Utils.findRequired* call throws if source has no view with that id, and the cast variants
   * also throw when the view has another type; the quoted text names the field and method for that
   * error message.
   */
  public CouponListController_ViewBinding(final CouponListController target, View source) {
    this.target = target;

    View view;
    target.rootCoordinator = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootCoordinator'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, pl.greenway.evcharge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading_indicator, "field 'loadingView'");
    view = Utils.findRequiredView(source, R.id.fab_scan_coupon, "field 'scanCouponFab' and method 'onScanCouponClicked'");
    target.scanCouponFab = Utils.castView(view, R.id.fab_scan_coupon, "field 'scanCouponFab'", FloatingActionButton.class);
    view7f090186 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a burst of
    // taps does not start the scan flow several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanCouponClicked();
      }
    });
    target.errorText = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'errorText'", TextView.class);
    target.errorImage = Utils.findRequiredViewAsType(source, R.id.iv_no_coupons, "field 'errorImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'skipButton' and method 'onSkipClicked'");
    target.skipButton = Utils.castView(view, R.id.btn_skip, "field 'skipButton'", MaterialButton.class);
    view7f0900e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClicked();
      }
    });
    target.couponList = Utils.findRequiredViewAsType(source, pl.greenway.evcharge.R.id.recycler_view, "field 'couponList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CouponListController target = this.target;
    // Reading and clearing this.target first makes a repeated unbind fail fast instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootCoordinator = null;
    target.toolbar = null;
    target.loadingView = null;
    target.scanCouponFab = null;
    target.errorText = null;
    target.errorImage = null;
    target.skipButton = null;
    target.couponList = null;

    // Detaching listeners drops the anonymous listeners, which hold a reference to the released
    // controller.
    view7f090186.setOnClickListener(null);
    view7f090186 = null;
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
  }
}
