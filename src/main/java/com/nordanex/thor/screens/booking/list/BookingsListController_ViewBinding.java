/*
 * Binds the bookings list screen's toolbar, error text and RecyclerView into its controller and
 * releases them on unbind. A missing or wrongly typed view fails construction, and a second unbind
 * throws IllegalStateException.
 */
package com.nordanex.thor.screens.booking.list;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.greenway.evcharge.R;

public final class BookingsListController_ViewBinding implements Unbinder {
  private BookingsListController target;

  public BookingsListController_ViewBinding(BookingsListController target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.errorText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_error, "field 'errorText'", TextView.class);
    // The bookingsList field is bound from the recycler_view id, not from an id that matches its
    // name.
    target.bookingsList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'bookingsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BookingsListController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.errorText = null;
    target.bookingsList = null;
  }
}
