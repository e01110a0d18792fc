/*
 * Binds the ticket details screen's views into fields of TicketDetailsController and clears them
 * again. The constructor finds eight views under the given source view and assigns them directly
 * to the controller's fields. unbind sets the same eight fields back to null. Each binding is
 * single-use: after unbind its target is null, so a second unbind throws.
 */
package com.nordanex.thor.screens.support.ticket;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.views.EditMessageView;

import pl.greenway.evcharge.R;

public final class TicketDetailsController_ViewBinding implements Unbinder {
  private TicketDetailsController target;

  public TicketDetailsController_ViewBinding(TicketDetailsController target, View source) {
    this.target = target;

    // root and toolbar use ids from pl.greenway.evcharge.R, and the remaining views use
    // com.nordanex.thor.R. Every one of these views is required, so a missing id throws.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.errorText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_error, "field 'errorText'", TextView.class);
    // loadingView is found with findRequiredView and no type cast, so this field accepts any View
    // subclass.
    target.loadingView = Utils.findRequiredView(source, com.nordanex.thor.R.id.loading_indicator, "field 'loadingView'");
    target.messagesList = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.messages_list, "field 'messagesList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.editMessageView = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.edit_message_view, "field 'editMessageView'", EditMessageView.class);
    target.additionalDataText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_additional_data, "field 'additionalDataText'", TextView.class);
  }

  @Override
  public void unbind() {
    TicketDetailsController target = this.target;
    // Checking and then nulling target lets unbind run at most once. A repeated call fails with
    // IllegalStateException instead of quietly resetting the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the controller no longer holds its views, and code that reads
    // them after unbind gets null.
    target.root = null;
    target.toolbar = null;
    target.errorText = null;
    target.loadingView = null;
    target.messagesList = null;
    target.refreshLayout = null;
    target.editMessageView = null;
    target.additionalDataText = null;
  }
}
