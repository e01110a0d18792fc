/*
 * Looks up the four views a brand row needs and stores them in the fields of that row's
 * ViewBinder. unbind sets those fields back to null. The root id comes from a different R class
 * than the other three ids.
 */
package com.nordanex.thor.screens.vehicle.brands;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import pl.greenway.evcharge.R;

public final class VehicleBrandRenderer$ViewBinder_ViewBinding implements Unbinder {

    private VehicleBrandRenderer.ViewBinder target;

    public VehicleBrandRenderer$ViewBinder_ViewBinding(VehicleBrandRenderer.ViewBinder target, View view) {
        this.target = target;

        // findRequiredView throws if the id is missing from the view and names the field in its
        // message. The AsType variants also check the view's class.
        target.root = Utils.findRequiredView(view, R.id.root, "field 'root'");
        target.brandText = Utils.findRequiredViewAsType(view, com.nordanex.thor.R.id.tv_vehicle_brand, "field 'brandText'", TextView.class);
        target.arrowImage = Utils.findRequiredViewAsType(view, com.nordanex.thor.R.id.iv_arrow, "field 'arrowImage'", ImageView.class);
        target.vehicles = Utils.findRequiredViewAsType(view, com.nordanex.thor.R.id.list_vehicles, "field 'vehicles'", ListView.class);
    }

    @Override
    public void unbind() {
        // The target is cleared before the fields, so unbind can run only once. A second call
        // throws IllegalStateException.
        VehicleBrandRenderer.ViewBinder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.root = null;
        target.brandText = null;
        target.arrowImage = null;
        target.vehicles = null;
    }
}
