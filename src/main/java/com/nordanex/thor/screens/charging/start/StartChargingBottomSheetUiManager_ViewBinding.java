/*
 * Ties the start-charging bottom sheet manager to its layout. The constructor finds the
 * start-charging group in the source view and stores it on the target, and unbind drops that
 * reference again.
 */
package com.nordanex.thor.screens.charging.start;

import android.view.View;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views of StartChargingBottomSheetUiManager. Each lookup throws if the view is missing or has
 * another type.
 */
public final class StartChargingBottomSheetUiManager_ViewBinding implements Unbinder {
  private StartChargingBottomSheetUiManager target;

  public StartChargingBottomSheetUiManager_ViewBinding(StartChargingBottomSheetUiManager target, View source) {
    this.target = target;

    target.startChargingGroup = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.group_start_charging, "field 'startChargingGroup'", Group.class);
  }

  @Override
  public void unbind() {
    StartChargingBottomSheetUiManager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the field, so a second unbind fails the null check above and
    // throws.
    this.target = null;

    target.startChargingGroup = null;
  }
}
