/*
 * Fills the brand list and toolbar fields of VehicleBrandsController from its view when it is
 * bound, and in unbind sets both back to null so the controller holds no references to a layout
 * that is gone.
 */
package com.nordanex.thor.screens.vehicle.brands;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views of VehicleBrandsController. Each lookup throws if the view is missing or has
 * another type.
 */
public final class VehicleBrandsController_ViewBinding implements Unbinder {
  private VehicleBrandsController target;

  public VehicleBrandsController_ViewBinding(VehicleBrandsController target, View source) {
    this.target = target;

    target.brandVehiclesList = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.brand_vehicles_list, "field 'brandVehiclesList'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, pl.greenway.evcharge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    VehicleBrandsController target = this.target;
    // A null target marks bindings already cleared, so calling unbind twice throws rather than
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandVehiclesList = null;
    target.toolbar = null;
  }
}
