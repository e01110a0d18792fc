/*
 * Attaches a CouponDetailsController to its coupon detail layout with ButterKnife. Six views
 * become controller fields, and two buttons, delete and visit page, each get a debounced listener
 * that calls the matching handler. The two button views are also kept in this class's own fields.
 * unbind, which may run once, then clears the controller's eight view fields and removes both
 * listeners.
 */
package com.nordanex.thor.screens.coupon.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;

public final class CouponDetailsController_ViewBinding implements Unbinder {
  private CouponDetailsController target;

  /**
   * Both button view fields exist only so that unbind can reach the buttons after the controller's
   * references are cleared.
   */
  private View deleteBtnView;

  private View visitPageBtnView;

  public CouponDetailsController_ViewBinding(CouponDetailsController target, View source) {
    this.target = target;

    target.couponImage = Utils.findRequiredViewAsType(source, R.id.iv_coupon, "field 'couponImage'", ImageView.class);
    target.couponCard = Utils.findRequiredViewAsType(source, R.id.cv_coupon, "field 'couponCard'", CardView.class);
    target.couponNameText = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'couponNameText'", TextView.class);
    target.couponDescText = Utils.findRequiredViewAsType(source, R.id.tv_coupon_desc, "field 'couponDescText'", TextView.class);
    target.expiryDateText = Utils.findRequiredViewAsType(source, R.id.tv_expiry_date, "field 'expiryDateText'", TextView.class);
    // The toolbar id comes from a different R class than the other ids. That resource still has to
    // be present in the source layout, or the lookup throws.
    target.toolbar = Utils.findRequiredViewAsType(source, pl.greenway.evcharge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // One local View serves both buttons. Each button is copied into its own field before the
    // local is reassigned, otherwise the delete button's listener could not be removed later.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'deleteBtn' and method 'onDeleteClicked'");
    target.deleteBtn = Utils.castView(view, R.id.btn_delete, "field 'deleteBtn'", MaterialButton.class);
    deleteBtnView = view;
    // Repeat clicks that arrive while one is being handled are dropped, so a quick double tap
    // calls onDeleteClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_visit_page, "field 'visitPageBtn' and method 'onVisitPageClicked'");
    target.visitPageBtn = Utils.castView(view, R.id.btn_visit_page, "field 'visitPageBtn'", MaterialButton.class);
    visitPageBtnView = view;
    // Built the same way as the delete listener, and it also captures the controller through the
    // constructor's target parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVisitPageClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CouponDetailsController target = this.target;
    // After the first call target is null, so a second call throws IllegalStateException before
    // the nulled button fields are reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponImage = null;
    target.couponCard = null;
    target.couponNameText = null;
    target.couponDescText = null;
    target.expiryDateText = null;
    target.toolbar = null;
    target.deleteBtn = null;
    target.visitPageBtn = null;

    // Listeners are removed after the controller's fields are cleared. Both anonymous listeners
    // captured the controller, so leaving either attached keeps the controller reachable from its
    // button.
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
    visitPageBtnView.setOnClickListener(null);
    visitPageBtnView = null;
  }
}
