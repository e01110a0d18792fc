/*
 * The constructor fills the row holder's icon, switch, availability text and parent view from the
 * row's root. unbind nulls all four and may run only once, throwing on a second call. The target
 * is dropped before its fields are cleared, so a repeated call is detected.
 */
package com.nordanex.thor.screens.filters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views of VehicleCompatibleConnectorsSwitchRenderer.ViewBinder. Each lookup throws if the view is missing or has
 * another type.
 */
public final class VehicleCompatibleConnectorsSwitchRenderer$ViewBinder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private VehicleCompatibleConnectorsSwitchRenderer.ViewBinder target;

  public VehicleCompatibleConnectorsSwitchRenderer$ViewBinder_ViewBinding(VehicleCompatibleConnectorsSwitchRenderer.ViewBinder target, View source) {
    this.target = target;

    target.connectorImage = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.iv_connector_icon, "field 'connectorImage'", ImageView.class);
    // The lookup casts the view to SwitchCompat, so the layout must use that class or a subclass.
    target.connectorEnabledSwitch = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.sw_connector_enabled, "field 'connectorEnabledSwitch'", SwitchCompat.class);
    target.availabilityConditionText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_availability_condition, "field 'availabilityConditionText'", TextView.class);
    target.parentView = Utils.findRequiredView(source, pl.greenway.evcharge.R.id.parent_view, "field 'parentView'");
  }

  @Override
  public void unbind() {
    VehicleCompatibleConnectorsSwitchRenderer.ViewBinder target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.connectorImage = null;
    target.connectorEnabledSwitch = null;
    target.availabilityConditionText = null;
    target.parentView = null;
  }
}
