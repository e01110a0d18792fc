/*
 * Binds each view of a connector list row into the matching field of a
 * ConnectorRenderer.ViewBinder, and clears those fields again. The constructor looks up every view
 * by resource id under the given root and assigns it to the target. unbind nulls the same
 * seventeen fields. The binding keeps its target only until unbind, so unbind works once for each
 * construction.
 */
package com.nordanex.thor.screens.location;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

// ButterKnife looks this class up by name, hence the '$' in it
public final class ConnectorRenderer$ViewBinder_ViewBinding implements Unbinder {
    /**
     * The binder whose fields are filled; null marks bindings that have already been cleared.
     */
    private ConnectorRenderer.ViewBinder target;

    /**
     * Every lookup is required: if an id is missing under view, binding fails at once and the
     * quoted field name appears in the error message, instead of a null field surfacing later.
     */
    public ConnectorRenderer$ViewBinder_ViewBinding(ConnectorRenderer.ViewBinder target, View view) {
        this.target = target;

        target.chargePointFriendlyCodeText = Utils.findRequiredViewAsType(view, R.id.tv_charge_point_id, "field 'chargePointFriendlyCodeText'",
                TextView.class);
        target.connectorFriendlyCodeText = Utils.findRequiredViewAsType(view, R.id.tv_connector_id, "field 'connectorFriendlyCodeText'", TextView.class);
        // Fields declared as plain View use the untyped lookup, so no cast is needed.
        target.rootView = Utils.findRequiredView(view, R.id.root_layout, "field 'rootView'");
        target.statusText = Utils.findRequiredViewAsType(view, R.id.tv_status, "field 'statusText'", TextView.class);
        target.paymentText = Utils.findRequiredViewAsType(view, R.id.tv_payment_info, "field 'paymentText'", TextView.class);
        target.powerText = Utils.findRequiredViewAsType(view, R.id.tv_power_and_type, "field 'powerText'", TextView.class);
        target.connectorTypeText = Utils.findRequiredViewAsType(view, R.id.tv_connector_type, "field 'connectorTypeText'", TextView.class);
        target.connectorTypeImage = Utils.findRequiredViewAsType(view, R.id.iv_connector_type, "field 'connectorTypeImage'", ImageView.class);
        target.separatorView = Utils.findRequiredView(view, R.id.horizontal_line, "field 'separatorView'");
        // The charge button is looked up as a MaterialButton because the binder later sets its
        // icon, tint and icon size.
        target.chargeBtn = Utils.findRequiredViewAsType(view, R.id.btn_charge, "field 'chargeBtn'", MaterialButton.class);
        target.bookBtn = Utils.findRequiredViewAsType(view, R.id.btn_book, "field 'bookBtn'", Button.class);
        target.cardAvailabilityImage = Utils.findRequiredViewAsType(view, R.id.iv_card_availability, "field 'cardAvailabilityImage'", ImageView.class);
        target.pricingView = Utils.findRequiredView(view, R.id.fl_pricing, "field 'pricingView'");
        target.tariffsLayout = Utils.findRequiredViewAsType(view, R.id.fbox_tariffs, "field 'tariffsLayout'", FlexboxLayout.class);
        target.pricingBtn = Utils.findRequiredViewAsType(view, R.id.btn_show_pricing, "field 'pricingBtn'", MaterialButton.class);
        target.plannedDepartureLabel = Utils.findRequiredViewAsType(view, R.id.tv_planned_end_label, "field 'plannedDepartureLabel'", TextView.class);
        target.plannedDepartureValue = Utils.findRequiredViewAsType(view, R.id.tv_planned_end_value, "field 'plannedDepartureValue'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is nulled before clearing, so a second
        // unbind call fails with the exception below instead of clearing twice.
        ConnectorRenderer.ViewBinder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each field means the binder no longer holds references to this row's views.
        target.chargePointFriendlyCodeText = null;
        target.connectorFriendlyCodeText = null;
        target.rootView = null;
        target.statusText = null;
        target.paymentText = null;
        target.powerText = null;
        target.connectorTypeText = null;
        target.connectorTypeImage = null;
        target.separatorView = null;
        target.chargeBtn = null;
        target.bookBtn = null;
        target.cardAvailabilityImage = null;
        target.pricingView = null;
        target.tariffsLayout = null;
        target.pricingBtn = null;
        target.plannedDepartureLabel = null;
        target.plannedDepartureValue = null;
    }
}
