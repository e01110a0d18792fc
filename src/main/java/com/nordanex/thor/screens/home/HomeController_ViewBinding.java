/*
 * Binds the home controller's view fields to children of a layout root and wires the charge
 * button's click to the controller's onClick, then reverses all of it on unbind. The constructor
 * looks up every view by resource id and fails at once when one is absent or of the wrong type. It
 * keeps the one view that carries a listener, so unbind can detach it. Each binding can be unbound
 * only once.
 */
package com.nordanex.thor.screens.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.views.FilterCompoundButton;
import com.nordanex.thor.views.ViewLabelFab;
import com.nordanex.thor.views.ViewLabelFabStatus;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import pl.greenway.evcharge.R;

public final class HomeController_ViewBinding implements Unbinder {
  private HomeController target;

  private View view7f09017b;

  public HomeController_ViewBinding(final HomeController target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the field description string,
    // if the id is not found under source or the view is not of the given class.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.searchButton = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.search_button, "field 'searchButton'", ImageButton.class);
    target.filtersButton = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.filters_button, "field 'filtersButton'", FilterCompoundButton.class);
    // The fab is first fetched as a plain View and then cast, because that same reference is also
    // needed to attach the listener and, later, to detach it.
    view = Utils.findRequiredView(source, com.nordanex.thor.R.id.fab_charge, "field 'fab' and method 'onClick'");
    target.fab = Utils.castView(view, com.nordanex.thor.R.id.fab_charge, "field 'fab'", FloatingActionButton.class);
    view7f09017b = view;
    // DebouncingOnClickListener ignores clicks arriving in quick succession, so a rapid double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.fabLayout = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.main_fab_layout, "field 'fabLayout'", ViewGroup.class);
    target.fabScan = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.fab_charge_scan, "field 'fabScan'", ViewLabelFab.class);
    target.fabBooking = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.fab_charge_booking, "field 'fabBooking'", ViewLabelFab.class);
    target.fabCurrentChargingStatus = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.fab_charge_current, "field 'fabCurrentChargingStatus'", ViewLabelFabStatus.class);
    target.fabIndicatorImage = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.iv_fab_status, "field 'fabIndicatorImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeController target = this.target;
    // A second unbind call throws instead of doing nothing; clearing target first marks this
    // binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.searchButton = null;
    target.filtersButton = null;
    target.fab = null;
    target.fabLayout = null;
    target.fabScan = null;
    target.fabBooking = null;
    target.fabCurrentChargingStatus = null;
    target.fabIndicatorImage = null;

    // Removing the listener drops the anonymous class's reference to the controller, so the fab no
    // longer keeps the controller reachable.
    view7f09017b.setOnClickListener(null);
    view7f09017b = null;
  }
}
