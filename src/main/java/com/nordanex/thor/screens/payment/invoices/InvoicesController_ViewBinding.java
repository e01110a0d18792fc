/*
 * Binds InvoicesController's invoice list field to the RecyclerView in its layout and clears that
 * field on unbind; a second unbind call throws.
 */
package com.nordanex.thor.screens.payment.invoices;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.greenway.evcharge.R;

public final class InvoicesController_ViewBinding implements Unbinder {
  private InvoicesController target;

  public InvoicesController_ViewBinding(InvoicesController target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view found is not a RecyclerView.
    target.invoicesList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'invoicesList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InvoicesController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invoicesList = null;
  }
}
