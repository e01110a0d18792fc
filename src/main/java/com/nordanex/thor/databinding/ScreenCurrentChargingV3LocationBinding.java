/*
 * Declares the handle for the location list and the bindable view model of the
 * screen_current_charging_v3_location layout, plus static factories that inflate that layout or
 * attach to an existing view. ScreenCurrentChargingV3LocationBindingImpl implements setViewmodel
 * and puts the view model's adapter on list.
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

import com.nordanex.thor.R;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsViewModel;

public abstract class ScreenCurrentChargingV3LocationBinding extends ViewDataBinding {
  /**
   * The only view exposed here; the concrete binding sets its adapter from the view model and sets
   * it to null when none is available.
   */
  @NonNull
  public final RecyclerView list;

  @Bindable
  protected LocationDetailsViewModel mViewmodel;

  protected ScreenCurrentChargingV3LocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  /**
   * Implemented by ScreenCurrentChargingV3LocationBindingImpl, which stores the value and
   * schedules a rebind that reads its adapter.
   */
  public abstract void setViewmodel(@Nullable LocationDetailsViewModel viewmodel);

  @Nullable
  public LocationDetailsViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Passes the app-wide default component, which stays null unless the app has set one.
   */
  @NonNull
  public static ScreenCurrentChargingV3LocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenCurrentChargingV3LocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenCurrentChargingV3LocationBinding>inflateInternal(inflater, R.layout.screen_current_charging_v3_location, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenCurrentChargingV3LocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenCurrentChargingV3LocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenCurrentChargingV3LocationBinding>inflateInternal(inflater, R.layout.screen_current_charging_v3_location, null, false, component);
  }

  /**
   * Requires a view inflated from screen_current_charging_v3_location; the layout id passed below
   * tells the library which binding to build.
   */
  @NonNull
  public static ScreenCurrentChargingV3LocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenCurrentChargingV3LocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ScreenCurrentChargingV3LocationBinding)bind(component, view, R.layout.screen_current_charging_v3_location);
  }
}
