/*
 * Abstract binding for the support tickets list screen. It holds the swipe-to-refresh container,
 * the recycler view, and the bindable view model and controller, and leaves both setters to a
 * subclass. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.screen_support_tickets, and every bind overload in ViewDataBinding.bind with that id.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.support.tickets.TicketsController;
import com.nordanex.thor.screens.support.tickets.TicketsViewModel;

public abstract class ScreenSupportTicketsBinding extends ViewDataBinding {
  /**
   * The layout's root in ScreenSupportTicketsBindingImpl, which is slot 0 there; pull-to-refresh
   * is handled on this view.
   */
  @NonNull
  public final SwipeRefreshLayout svrTickets;

  @NonNull
  public final RecyclerView ticketsList;

  /**
   * The field and its accessors spell the name Viewmodel, so callers must use setViewmodel and
   * getViewmodel.
   */
  @Bindable
  protected TicketsViewModel mViewmodel;

  @Bindable
  protected TicketsController mController;

  /**
   * ScreenSupportTicketsBindingImpl passes 0 as _localFieldCount, so it observes no fields.
   */
  protected ScreenSupportTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout svrTickets, RecyclerView ticketsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svrTickets = svrTickets;
    this.ticketsList = ticketsList;
  }

  /**
   * Abstract so the implementation can decide whether storing the reference also triggers a
   * rebind.
   */
  public abstract void setViewmodel(@Nullable TicketsViewModel viewmodel);

  @Nullable
  public TicketsViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setController(@Nullable TicketsController controller);

  @Nullable
  public TicketsController getController() {
    return mController;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false root only supplies
   * layout parameters.
   */
  @NonNull
  public static ScreenSupportTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSupportTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenSupportTicketsBinding>inflateInternal(inflater, R.layout.screen_support_tickets, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the caller must add the root view to a
   * container.
   */
  @NonNull
  public static ScreenSupportTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSupportTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenSupportTicketsBinding>inflateInternal(inflater, R.layout.screen_support_tickets, null, false, component);
  }

  /**
   * Expects a view inflated from screen_support_tickets, because the layout id passed below
   * selects the binding class.
   */
  public static ScreenSupportTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenSupportTicketsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ScreenSupportTicketsBinding)bind(component, view, R.layout.screen_support_tickets);
  }
}
