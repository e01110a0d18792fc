/*
 * Butter Knife binding for ButtonListItemRenderer's view holder. It looks up the add-card button
 * and the root view when the holder is bound, and it nulls both on unbind.
 */
package com.nordanex.thor.screens.payment.wallet.topup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.nordanex.thor.R;

public final class ButtonListItemRenderer$ViewBinder_ViewBinding implements Unbinder {
  private ButtonListItemRenderer.ViewBinder target;

  public ButtonListItemRenderer$ViewBinder_ViewBinding(ButtonListItemRenderer.ViewBinder target, View source) {
    this.target = target;

    target.addCardBtn = Utils.findRequiredViewAsType(source, R.id.btn_add_card, "field 'addCardBtn'", MaterialButton.class);
    // The root view is looked up without a type check, so a view of any type fits.
    target.rootView = Utils.findRequiredView(source, pl.greenway.evcharge.R.id.root_view, "field 'rootView'");
  }

  @Override
  public void unbind() {
    ButtonListItemRenderer.ViewBinder target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addCardBtn = null;
    target.rootView = null;
  }
}
