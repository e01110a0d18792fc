/*
 * Binds the toolbar field of FiltersUiManager to the view with the toolbar id, throwing if it is
 * missing or not a Toolbar; unbind nulls that field and throws if called twice.
 */
package com.nordanex.thor.screens.filters;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.greenway.evcharge.R;

public final class FiltersUiManager_ViewBinding implements Unbinder {
  private FiltersUiManager target;

  public FiltersUiManager_ViewBinding(FiltersUiManager target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    FiltersUiManager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field is cleared after this.target is nulled.
    target.toolbar = null;
  }
}
