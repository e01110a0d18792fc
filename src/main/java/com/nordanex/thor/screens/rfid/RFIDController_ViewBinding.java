/*
 * Fills RFIDController's five ButterKnife view fields from the given root view in the constructor
 * and clears them in unbind. Each lookup is by resource id, and the quoted field name labels that
 * lookup in ButterKnife's error message when the view is missing.
 */
package com.nordanex.thor.screens.rfid;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class RFIDController_ViewBinding implements Unbinder {
  private RFIDController target;

  public RFIDController_ViewBinding(RFIDController target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, pl.greenway.evcharge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.list = Utils.findRequiredViewAsType(source, pl.greenway.evcharge.R.id.recycler_view, "field 'list'", RecyclerView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading_indicator, "field 'loadingView'");
    target.errorText = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'errorText'", TextView.class);
    target.addFab = Utils.findRequiredViewAsType(source, R.id.fab_add_rfid, "field 'addFab'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    RFIDController target = this.target;
    // target doubles as a cleared flag, so a second unbind finds null and throws. Nulling the
    // fields afterwards stops the controller from keeping references to its old views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.list = null;
    target.loadingView = null;
    target.errorText = null;
    target.addFab = null;
  }
}
