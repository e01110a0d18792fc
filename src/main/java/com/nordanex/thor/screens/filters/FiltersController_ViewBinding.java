/*
 * Binds FiltersController's filter screen fields to views looked up by id in a layout, and routes
 * clicks on the reset and apply buttons to the controller's handler methods. The constructor fills
 * every field in one pass and attaches both listeners; unbind nulls the same twelve fields and
 * detaches both listeners. The two button views are also kept in this object, since unbind needs
 * them after the target's fields are cleared. unbind may run once per instance; a second call
 * throws.
 */
package com.nordanex.thor.screens.filters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public final class FiltersController_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings were already released.
   */
  private FiltersController target;

  /**
   * Reset button view, kept so its listener can be removed in unbind.
   */
  private View view7f0900dd;

  /**
   * Apply button view, kept for the same reason as the reset view.
   */
  private View view7f0900bd;

  /**
   * Every lookup is required: a missing id or a view of a different type throws here, so the
   * layout must contain all twelve ids before the controller can bind.
   */
  public FiltersController_ViewBinding(final FiltersController target, View source) {
    this.target = target;

    View view;
    target.minPowerLabelText = Utils.findRequiredViewAsType(source, R.id.tv_min_power_label, "field 'minPowerLabelText'", TextView.class);
    target.currentPower = Utils.findRequiredViewAsType(source, R.id.tv_current_power, "field 'currentPower'", TextView.class);
    target.currentPowerNoLimitations = Utils.findRequiredViewAsType(source, R.id.tv_current_power_no_limitations, "field 'currentPowerNoLimitations'", TextView.class);
    target.plugsTitleText = Utils.findRequiredViewAsType(source, R.id.tv_plugs_title, "field 'plugsTitleText'", TextView.class);
    target.chargersTitleText = Utils.findRequiredViewAsType(source, R.id.tv_chargers_title, "field 'chargersTitleText'", TextView.class);
    target.poiTitleText = Utils.findRequiredViewAsType(source, R.id.tv_poi_title, "field 'poiTitleText'", TextView.class);
    target.filtersList = Utils.findRequiredViewAsType(source, R.id.plug_type_list, "field 'filtersList'", RecyclerView.class);
    target.chargerAttributesList = Utils.findRequiredViewAsType(source, R.id.charger_attributes_list, "field 'chargerAttributesList'", LinearLayout.class);
    target.poiChipGroup = Utils.findRequiredViewAsType(source, R.id.amount_chip_group, "field 'poiChipGroup'", ChipGroup.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.btn_reset_filters, "field 'btnReset' and method 'onBtnResetClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset_filters, "field 'btnReset'", MaterialButton.class);
    view7f0900dd = view;
    // The debouncing listener filters rapid repeat taps, so one burst of clicks calls
    // onBtnResetClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnResetClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply_filters, "field 'btnApply' and method 'onBtnApplyClicked'");
    target.btnApply = Utils.castView(view, R.id.btn_apply_filters, "field 'btnApply'", MaterialButton.class);
    view7f0900bd = view;
    // Same debouncing applies to apply, which keeps a double tap from running onBtnApplyClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnApplyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FiltersController target = this.target;
    // this.target is read and nulled before anything else, so a repeated unbind throws rather than
    // clearing views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.minPowerLabelText = null;
    target.currentPower = null;
    target.currentPowerNoLimitations = null;
    target.plugsTitleText = null;
    target.chargersTitleText = null;
    target.poiTitleText = null;
    target.filtersList = null;
    target.chargerAttributesList = null;
    target.poiChipGroup = null;
    target.seekBar = null;
    target.btnReset = null;
    target.btnApply = null;

    // Listeners are removed through the stored views, because target.btnReset and target.btnApply
    // are already null at this point.
    view7f0900dd.setOnClickListener(null);
    view7f0900dd = null;
    view7f0900bd.setOnClickListener(null);
    view7f0900bd = null;
  }
}
