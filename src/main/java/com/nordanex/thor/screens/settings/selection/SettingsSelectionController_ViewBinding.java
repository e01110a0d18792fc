/*
 * Binds the settings selection screen's toolbar, loading indicator and settings list to its
 * controller with ButterKnife. unbind() nulls them again so the controller no longer holds the
 * views, and no listeners are attached.
 */
package com.nordanex.thor.screens.settings.selection;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.greenway.evcharge.R;

public final class SettingsSelectionController_ViewBinding implements Unbinder {
  private SettingsSelectionController target;

  public SettingsSelectionController_ViewBinding(SettingsSelectionController target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressView = Utils.findRequiredView(source, com.nordanex.thor.R.id.loading_indicator, "field 'progressView'");
    target.settingsList = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.list_settings, "field 'settingsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SettingsSelectionController target = this.target;
    // unbind() may run once per binding: target is cleared first, so a repeat call throws instead
    // of silently re-nulling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressView = null;
    target.settingsList = null;
  }
}
