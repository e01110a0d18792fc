/*
 * Connects a payment card row's holder fields to the views inside the given source view, and
 * clears them again on unbind. It is single use: unbind empties the target's fields and forgets
 * the target, and a second call throws IllegalStateException.
 */
package com.nordanex.thor.screens.payment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class PaymentCardRenderer$ViewBinder_ViewBinding implements Unbinder {
  private PaymentCardRenderer.ViewBinder target;

  public PaymentCardRenderer$ViewBinder_ViewBinding(PaymentCardRenderer.ViewBinder target, View source) {
    this.target = target;

    // Every lookup throws if the view is missing, naming the field; all but rootView also check
    // the view's type.
    target.rootView = Utils.findRequiredView(source, pl.greenway.evcharge.R.id.root_view, "field 'rootView'");
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'deleteBtn'", ImageButton.class);
    target.defaultText = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'defaultText'", TextView.class);
    target.cardNumberText = Utils.findRequiredViewAsType(source, R.id.tv_account_number, "field 'cardNumberText'", TextView.class);
    target.creditCardIssuerLogo = Utils.findRequiredViewAsType(source, R.id.iv_card_logo, "field 'creditCardIssuerLogo'", ImageView.class);
    target.creditCardBackground = Utils.findRequiredViewAsType(source, R.id.iv_card_background, "field 'creditCardBackground'", ImageView.class);
  }

  @Override
  public void unbind() {
    PaymentCardRenderer.ViewBinder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.deleteBtn = null;
    target.defaultText = null;
    target.cardNumberText = null;
    target.creditCardIssuerLogo = null;
    target.creditCardBackground = null;
  }
}
