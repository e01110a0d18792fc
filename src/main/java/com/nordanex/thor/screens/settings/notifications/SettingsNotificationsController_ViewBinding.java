/*
 * Wires the notifications settings screen to its inflated layout with ButterKnife: the constructor
 * looks up the toolbar, loading indicator and list by id and stores them on the controller, and
 * unbind() clears them again. No click handlers are attached, so unbinding only nulls fields.
 */
package com.nordanex.thor.screens.settings.notifications;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.greenway.evcharge.R;

public final class SettingsNotificationsController_ViewBinding implements Unbinder {
  private SettingsNotificationsController target;

  public SettingsNotificationsController_ViewBinding(SettingsNotificationsController target,
      View source) {
    this.target = target;

    // The toolbar id comes from the pl.greenway.evcharge R class. The other ids come from
    // com.nordanex.thor.R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressView = Utils.findRequiredView(source, com.nordanex.thor.R.id.loading_indicator, "field 'progressView'");
    target.list = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.list_settings, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SettingsNotificationsController target = this.target;
    // A second unbind() call fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressView = null;
    target.list = null;
  }
}
