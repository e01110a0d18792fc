/*
 * Binds six views of the payment card details screen into fields of a
 * PaymentCardDetailsController, and clears them again. The constructor looks up each view under
 * the given root and casts it to the field's type. unbind then nulls the same fields and drops the
 * held controller, so it may run only once per binding.
 */
package com.nordanex.thor.screens.payment.payment_card_details;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class PaymentCardDetailsController_ViewBinding implements Unbinder {
  private PaymentCardDetailsController target;

  public PaymentCardDetailsController_ViewBinding(PaymentCardDetailsController target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // is not of the given class, so a layout missing any of these ids cannot be bound.
    target.cardIssuerText = Utils.findRequiredViewAsType(source, R.id.tv_card_issuer, "field 'cardIssuerText'", TextView.class);
    target.cardNumberText = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'cardNumberText'", TextView.class);
    target.dateIssuedText = Utils.findRequiredViewAsType(source, R.id.tv_date_expiry, "field 'dateIssuedText'", TextView.class);
    target.infoText = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'infoText'", TextView.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'actionButton'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, pl.greenway.evcharge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PaymentCardDetailsController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the check above and throws,
    // rather than nulling the fields again.
    this.target = null;

    target.cardIssuerText = null;
    target.cardNumberText = null;
    target.dateIssuedText = null;
    target.infoText = null;
    target.actionButton = null;
    target.toolbar = null;
  }
}
