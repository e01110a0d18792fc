/*
 * ButterKnife binding for the coupon row's ViewBinder. The constructor looks up the image, title,
 * description and parent views in the row and stores them in the holder's fields, and unbind
 * clears them. Each lookup throws if its view is missing or has another type.
 */
package com.nordanex.thor.screens.coupon.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class CouponRenderer$ViewBinder_ViewBinding implements Unbinder {
  private CouponRenderer.ViewBinder target;

  /**
   * source must be the row's root view, holding all four ids; the holder's fields are ready once
   * this returns.
   */
  public CouponRenderer$ViewBinder_ViewBinding(CouponRenderer.ViewBinder target, View source) {
    this.target = target;

    target.couponImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'couponImage'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, pl.greenway.evcharge.R.id.tv_title, "field 'titleText'", TextView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'descriptionText'", TextView.class);
    target.parentView = Utils.findRequiredView(source, pl.greenway.evcharge.R.id.parent_view, "field 'parentView'");
  }

  @Override
  public void unbind() {
    CouponRenderer.ViewBinder target = this.target;
    // A null target marks bindings that are already cleared, so a second unbind throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to this row's views.
    target.couponImage = null;
    target.titleText = null;
    target.descriptionText = null;
    target.parentView = null;
  }
}
