package com.nordanex.thor.screens.simple_menu;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.greenway.evcharge.R;

/**
 * Holds the views found in the menu layout until unbind() clears them.
 */
public final class SimpleMenuUiManager_ViewBinding implements Unbinder {
  private SimpleMenuUiManager target;

  public SimpleMenuUiManager_ViewBinding(SimpleMenuUiManager target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The toolbar id comes from the pl.greenway.evcharge R class and the drawer id from
    // com.nordanex.thor.R. Both views must be in the layout, or binding throws.
    target.drawer = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    SimpleMenuUiManager target = this.target;
    // A second unbind() call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.drawer = null;
  }
}
