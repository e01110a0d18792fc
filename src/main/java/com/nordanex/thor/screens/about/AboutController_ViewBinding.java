/*
 * Binds the about screen's app-name, legal and version text views and its toolbar from an inflated
 * view tree into the controller's fields, and clears them on unbind. The constructor looks each
 * view up by resource id and fails if one is missing or of another type. Unbind may run only once
 * per binding.
 */
package com.nordanex.thor.screens.about;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class AboutController_ViewBinding implements Unbinder {
  private AboutController target;

  public AboutController_ViewBinding(AboutController target, View source) {
    this.target = target;

    target.appNameText = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'appNameText'", TextView.class);
    target.legalText = Utils.findRequiredViewAsType(source, R.id.tv_legal, "field 'legalText'", TextView.class);
    target.versionText = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'versionText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, pl.greenway.evcharge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AboutController target = this.target;
    // The check comes before target is nulled, so a second unbind throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appNameText = null;
    target.legalText = null;
    target.versionText = null;
    target.toolbar = null;
  }
}
