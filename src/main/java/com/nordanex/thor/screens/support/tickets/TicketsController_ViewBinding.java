/*
 * Binds the tickets screen's RecyclerView into TicketsController.ticketsList and clears it again
 * on unbind. Unlike the other bindings shown, it takes its id from com.nordanex.thor.R only.
 */
package com.nordanex.thor.screens.support.tickets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class TicketsController_ViewBinding implements Unbinder {
  private TicketsController target;

  public TicketsController_ViewBinding(TicketsController target, View source) {
    this.target = target;

    target.ticketsList = Utils.findRequiredViewAsType(source, R.id.ticketsList, "field 'ticketsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TicketsController target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ticketsList = null;
  }
}
