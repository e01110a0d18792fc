/*
 * Connects a StopChargingController to the views in its layout using ButterKnife. The constructor
 * looks up six views by id, stores them in the controller's fields and routes clicks on the got-it
 * button to onClick. unbind undoes all of this and may run only once.
 */
package com.nordanex.thor.screens.charging.stop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.nordanex.thor.views.LabeledTextView;
import com.google.android.material.button.MaterialButton;

public final class StopChargingController_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private StopChargingController target;

  /**
   * Kept apart from target.gotItBtn so that unbind can still detach the listener after the
   * controller's fields are cleared.
   */
  private View gotItBtnView;

  public StopChargingController_ViewBinding(StopChargingController target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has the wrong type. The quoted text names
    // the field in that error.
    target.stopChargingTitle = Utils.findRequiredViewAsType(source, R.id.tv_stop_charging_title, "field 'stopChargingTitle'", TextView.class);
    target.energyConsumedLtv = Utils.findRequiredViewAsType(source, R.id.ltv_energy_consumed, "field 'energyConsumedLtv'", LabeledTextView.class);
    target.chargingTimeLtv = Utils.findRequiredViewAsType(source, R.id.ltv_charging_time, "field 'chargingTimeLtv'", LabeledTextView.class);
    target.priceBreakdownList = Utils.findRequiredViewAsType(source, R.id.list_price_breakdown, "field 'priceBreakdownList'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_got_it, "field 'gotItBtn' and method 'onClick'");
    target.gotItBtn = Utils.castView(view, R.id.btn_got_it, "field 'gotItBtn'", MaterialButton.class);
    gotItBtnView = view;
    // The debouncing listener drops clicks that arrive while a previous click is still being
    // handled, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener holds the constructor's target parameter, not the field. It keeps
        // the controller reachable until unbind removes the listener.
        target.onClick();
      }
    });
    target.waitingForDataText = Utils.findRequiredViewAsType(source, R.id.tv_waiting_for_data, "field 'waitingForDataText'", TextView.class);
  }

  @Override
  public void unbind() {
    StopChargingController target = this.target;
    // A second unbind throws here instead of writing to a controller whose views were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stopChargingTitle = null;
    target.energyConsumedLtv = null;
    target.chargingTimeLtv = null;
    target.priceBreakdownList = null;
    target.gotItBtn = null;
    target.waitingForDataText = null;

    // Removing the listener drops the button's reference to the controller through the anonymous
    // class above.
    gotItBtnView.setOnClickListener(null);
    gotItBtnView = null;
  }
}
