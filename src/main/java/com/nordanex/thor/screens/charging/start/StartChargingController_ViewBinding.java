/*
 * Connects a StartChargingController to the views of its layout. The constructor looks up fifteen
 * views by id, stores them on the controller's fields, and hooks the support and continue buttons
 * to the controller's click handlers. unbind reverses this by clearing every field and detaching
 * both listeners, and it may run only once per binding object.
 */
package com.nordanex.thor.screens.charging.start;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pl.greenway.evcharge.R;

public final class StartChargingController_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind call is detected.
   */
  private StartChargingController target;

  /**
   * Raw support button view, kept only so unbind can remove its click listener after the
   * controller's field is cleared.
   */
  private View supportBtnView;

  private View continueBtnView;

  public StartChargingController_ViewBinding(StartChargingController target, View source) {
    this.target = target;

    // The root and toolbar ids come from the pl.greenway.evcharge R class, while every other id
    // uses com.nordanex.thor.R, so the bound layout must carry ids from both. Each lookup throws if
    // its view is missing or has another type, and the message names the field.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.infoText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_info, "field 'infoText'", TextView.class);
    target.errorMessageText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_error_msg, "field 'errorMessageText'", TextView.class);
    View view;
    // Fetched untyped and then cast, so one reference both fills the field and receives the
    // listener; the error message names the handler too, since a missing view breaks both.
    view = Utils.findRequiredView(source, com.nordanex.thor.R.id.btn_support, "field 'supportBtn' and method 'onSupportClicked'");
    target.supportBtn = Utils.castView(view, com.nordanex.thor.R.id.btn_support, "field 'supportBtn'", MaterialButton.class);
    supportBtnView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap calls onSupportClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSupportClicked();
      }
    });
    // The action button is bound as a field only; this class attaches no click listener to it.
    target.actionBtn = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.btn_action, "field 'actionBtn'", MaterialButton.class);
    target.loadingView = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.loading_indicator, "field 'loadingView'", ProgressBar.class);
    target.poiImage = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.iv_poi, "field 'poiImage'", ImageView.class);
    target.poiGroup = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.group_poi, "field 'poiGroup'", Group.class);
    target.poiDescText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_poi_desc, "field 'poiDescText'", TextView.class);
    target.poiTitleText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_poi_title, "field 'poiTitleText'", TextView.class);
    // Same pattern as the support button: one lookup feeds the typed field, the stored view and
    // the listener.
    view = Utils.findRequiredView(source, com.nordanex.thor.R.id.btn_continue, "field 'continueButton' and method 'onContinueClicked'");
    target.continueButton = Utils.castView(view, com.nordanex.thor.R.id.btn_continue, "field 'continueButton'", MaterialButton.class);
    continueBtnView = view;
    // Same debounced listener as the support button, here leading to onContinueClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onContinueClicked();
      }
    });
    target.visitPageFab = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.fab_poi_visit_page, "field 'visitPageFab'", FloatingActionButton.class);
    target.startChargingGroup = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.group_start_charging, "field 'startChargingGroup'", Group.class);
    target.lottieAnimation = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.lottie_waiting_for_charging_to_start, "field 'lottieAnimation'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    StartChargingController target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first call cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding drops its own reference to the controller even
    // though the local copy is still used below.
    this.target = null;

    target.root = null;
    target.toolbar = null;
    target.infoText = null;
    target.errorMessageText = null;
    target.supportBtn = null;
    target.actionBtn = null;
    target.loadingView = null;
    target.poiImage = null;
    target.poiGroup = null;
    target.poiDescText = null;
    target.poiTitleText = null;
    target.continueButton = null;
    target.visitPageFab = null;
    target.startChargingGroup = null;
    target.lottieAnimation = null;

    // The anonymous listeners hold the controller, so removing them stops the button views from
    // keeping the controller reachable.
    supportBtnView.setOnClickListener(null);
    supportBtnView = null;
    continueBtnView.setOnClickListener(null);
    continueBtnView = null;
  }
}
