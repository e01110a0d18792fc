/*
 * Binds every view of the past-session details screen into the controller's fields and connects
 * the dispute and invoice buttons to their handlers. The constructor runs all lookups in sequence,
 * so the first missing or wrongly typed view throws and stops the binding. The two button views
 * are the only state kept beyond construction, so unbind can remove their listeners. After unbind,
 * each bound field on the controller is null, and a second unbind throws.
 */
package com.nordanex.thor.screens.session.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.views.LabeledTextView;
import com.google.android.material.button.MaterialButton;

import pl.greenway.evcharge.R;

public final class PastSessionDetailsController_ViewBinding implements Unbinder {
    private PastSessionDetailsController target;

    /**
     * Dispute button, kept so unbind can clear its listener.
     */
    private View view7f0900cc;
    /**
     * Invoice button, kept for the same reason.
     */
    private View view7f0900d4;

    public PastSessionDetailsController_ViewBinding(final PastSessionDetailsController target,
            View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // progressView needs no cast because the field takes any View, so no type check is done
        // here.
        target.progressView = Utils.findRequiredView(source, com.nordanex.thor.R.id.loading_indicator, "field 'progressView'");
        // findRequiredViewAsType throws if the view is missing or is not an ImageView, so a layout
        // change that swaps the widget type fails at bind time.
        target.couponImage = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.iv_coupon, "field 'couponImage'", ImageView.class);
        target.dividerImage = Utils.findRequiredViewAsType(source, R.id.iv_divider, "field 'dividerImage'", ImageView.class);
        target.errorText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_error, "field 'errorText'", TextView.class);
        target.locationNameText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_location_name, "field 'locationNameText'", TextView.class);
        target.addressText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_address, "field 'addressText'", TextView.class);
        target.startChargingDateText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_start_charging_date, "field 'startChargingDateText'", TextView.class);
        target.ltvStart = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.ltv_start, "field 'ltvStart'", LabeledTextView.class);
        target.ltvDuration = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.ltv_duration, "field 'ltvDuration'", LabeledTextView.class);
        target.ltvChargingType = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.ltv_charging_type, "field 'ltvChargingType'", LabeledTextView.class);
        target.ltvEnergyCharged = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.ltv_energy_charged, "field 'ltvEnergyCharged'", LabeledTextView.class);
        target.ltvCoupon = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.ltv_coupon, "field 'ltvCoupon'", LabeledTextView.class);
        target.ltvMaxPower = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.ltv_max_power, "field 'ltvMaxPower'", LabeledTextView.class);
        target.couponDescriptionText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_coupon_description, "field 'couponDescriptionText'", TextView.class);
        target.ltvFullPrice = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.ltv_full_price, "field 'ltvFullPrice'", LabeledTextView.class);
        target.ltvDiscount = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.ltv_discount, "field 'ltvDiscount'", LabeledTextView.class);
        target.totalCostLabelText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_total_cost_label, "field 'totalCostLabelText'", TextView.class);
        target.totalCostText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_total_cost, "field 'totalCostText'", TextView.class);
        target.couponText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_coupon, "field 'couponText'", TextView.class);
        // The button is found once and then reused for both the field and the listener, so both
        // refer to the same View. The description string names both uses and appears in the error
        // if the id is missing.
        view = Utils.findRequiredView(source, com.nordanex.thor.R.id.btn_dispute, "field 'disputeBtn' and method 'onDisputeClicked'");
        // castView throws if the found view is not a MaterialButton, before any listener is
        // attached.
        target.disputeBtn = Utils.castView(view, com.nordanex.thor.R.id.btn_dispute, "field 'disputeBtn'", MaterialButton.class);
        view7f0900cc = view;
        // Debounced, so a quick double tap calls onDisputeClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDisputeClicked();
            }
        });
        // Follows the same find, cast, store and listen steps as the dispute button. The stored
        // view is replaced, so the dispute button stays in its own field.
        view = Utils.findRequiredView(source, com.nordanex.thor.R.id.btn_invoice, "field 'invoiceBtn' and method 'onDownloadInvoiceClicked'");
        target.invoiceBtn = Utils.castView(view, com.nordanex.thor.R.id.btn_invoice, "field 'invoiceBtn'", MaterialButton.class);
        view7f0900d4 = view;
        // Debounced like the dispute button, so repeated quick taps call onDownloadInvoiceClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDownloadInvoiceClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PastSessionDetailsController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a second unbind throws at the check above, even though the
        // field nulling below has run.
        this.target = null;

        // Nulls every field the constructor set, so the controller holds no view references from
        // this layout.
        target.toolbar = null;
        target.progressView = null;
        target.couponImage = null;
        target.dividerImage = null;
        target.errorText = null;
        target.locationNameText = null;
        target.addressText = null;
        target.startChargingDateText = null;
        target.ltvStart = null;
        target.ltvDuration = null;
        target.ltvChargingType = null;
        target.ltvEnergyCharged = null;
        target.ltvCoupon = null;
        target.ltvMaxPower = null;
        target.couponDescriptionText = null;
        target.ltvFullPrice = null;
        target.ltvDiscount = null;
        target.totalCostLabelText = null;
        target.totalCostText = null;
        target.couponText = null;
        target.disputeBtn = null;
        target.invoiceBtn = null;

        // Removing the listeners drops the anonymous classes that capture target, so a retained
        // button no longer reaches the controller.
        view7f0900cc.setOnClickListener(null);
        view7f0900cc = null;
        view7f0900d4.setOnClickListener(null);
        view7f0900d4 = null;
    }
}
