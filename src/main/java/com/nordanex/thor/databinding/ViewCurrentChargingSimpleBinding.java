/*
 * Exposes the seven views of the simple charging layout to callers, along with one observable
 * input, a ChargingState. A concrete subclass supplies setChargingState and the logic that moves
 * values into the views. The static inflate overloads create the views from
 * view_current_charging_simple and return a bound instance, while bind wraps a view already
 * inflated from that layout. Overloads without a component argument fall back to the library's
 * default DataBindingComponent, which the concrete subclass requires to be non-null.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nordanex.thor.R;
import com.nordanex.thor.screens.charging.current_v3.ChargingState;

public abstract class ViewCurrentChargingSimpleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddedRangeLabel;

  @NonNull
  public final TextView tvAddedRangeValue;

  @NonNull
  public final TextView tvChargingPowerLabel;

  @NonNull
  public final TextView tvChargingPowerValue;

  @NonNull
  public final TextView tvEnergyChargedLabel;

  @NonNull
  public final TextView tvEnergyChargedValue;

  @NonNull
  public final View viewSepparator;

  /**
   * The subclass reads this on each binding pass; while it is null, the subclass passes null texts
   * and a false visibility flag to the views.
   */
  @Bindable
  protected ChargingState mChargingState;

  /**
   * Receives views that the subclass has already located in the inflated hierarchy;
   * _localFieldCount is the number of observed fields, and that subclass passes zero.
   */
  protected ViewCurrentChargingSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAddedRangeLabel, TextView tvAddedRangeValue, TextView tvChargingPowerLabel, TextView tvChargingPowerValue, TextView tvEnergyChargedLabel, TextView tvEnergyChargedValue, View viewSepparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddedRangeLabel = tvAddedRangeLabel;
    this.tvAddedRangeValue = tvAddedRangeValue;
    this.tvChargingPowerLabel = tvChargingPowerLabel;
    this.tvChargingPowerValue = tvChargingPowerValue;
    this.tvEnergyChargedLabel = tvEnergyChargedLabel;
    this.tvEnergyChargedValue = tvEnergyChargedValue;
    this.viewSepparator = viewSepparator;
  }

  /**
   * Returns the last value given to setChargingState and does not trigger a rebind.
   */
  @Nullable
  public ChargingState getChargingState() {
    return mChargingState;
  }

  /**
   * Implementations store the state, mark it dirty and schedule a rebind rather than updating the
   * views at once.
   */
  public abstract void setChargingState(@Nullable ChargingState chargingState);

  @NonNull
  public static ViewCurrentChargingSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewCurrentChargingSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the concrete binding to return from the layout id.
    return ViewDataBinding.<ViewCurrentChargingSimpleBinding>inflateInternal(inflater, R.layout.view_current_charging_simple, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCurrentChargingSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view has no layout parameters until it is added to a
    // view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewCurrentChargingSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCurrentChargingSimpleBinding>inflateInternal(inflater, R.layout.view_current_charging_simple, null, false, component);
  }

  /**
   * The view must be the root of a view_current_charging_simple hierarchy; the layout id tells the
   * library which binding to create.
   */
  public static ViewCurrentChargingSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewCurrentChargingSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCurrentChargingSimpleBinding)bind(component, view, R.layout.view_current_charging_simple);
  }
}
