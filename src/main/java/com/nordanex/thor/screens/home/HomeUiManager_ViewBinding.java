/*
 * Binds a HomeUiManager's toolbar, tab layout and app bar layout by resource id from a given root
 * view, and clears them again on unbind. No listeners are attached, so unbinding only nulls the
 * fields.
 */
package com.nordanex.thor.screens.home;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import pl.greenway.evcharge.R;

public final class HomeUiManager_ViewBinding implements Unbinder {
  private HomeUiManager target;

  public HomeUiManager_ViewBinding(HomeUiManager target, View source) {
    this.target = target;

    // Each lookup throws if its id is not found under source or the view has another type, so a
    // layout missing any of these three views fails during construction.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    HomeUiManager target = this.target;
    // Guards against a second unbind; clearing target first marks the binding as used, so any
    // later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.appBarLayout = null;
  }
}
