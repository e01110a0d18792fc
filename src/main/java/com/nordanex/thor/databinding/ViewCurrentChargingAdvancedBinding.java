/*
 * Declares the view references and the three bindable inputs (minimum power, maximum power and a
 * ChargingState) of the advanced current-charging layout. It also provides static factories that
 * inflate that layout or attach to a view already inflated from it. The getters return the stored
 * inputs, while the setters are left abstract, so that a subclass can mark each input dirty and
 * push it into the views. The factories that take no component pass DataBindingUtil's default
 * component.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.charging.current_v3.ChargingState;
import com.nordanex.thor.views.AdvancedChargingGaugeView;

public abstract class ViewCurrentChargingAdvancedBinding extends ViewDataBinding {
  @NonNull
  public final AdvancedChargingGaugeView advancedChargingGaugeView;

  @NonNull
  public final Guideline glMiddle;

  @NonNull
  public final ImageView ivBatteryStatus;

  @NonNull
  public final ImageView ivEnergy;

  @NonNull
  public final ImageView ivNoVehicle;

  @NonNull
  public final TextView tvBatteryStatusLabel;

  @NonNull
  public final TextView tvBatteryStatusValue;

  @NonNull
  public final TextView tvEnergyConsumedLabel;

  @NonNull
  public final TextView tvEnergyConsumedValue;

  @NonNull
  public final TextView tvNoVehicle;

  @NonNull
  public final View view3;

  /**
   * Written only by the subclass setters; each getter below returns the last value set, or null if
   * none has been set yet.
   */
  @Bindable
  protected String mMinPower;

  @Bindable
  protected String mMaxPower;

  @Bindable
  protected ChargingState mChargingState;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; all the views arrive
   * already located by the subclass.
   */
  protected ViewCurrentChargingAdvancedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdvancedChargingGaugeView advancedChargingGaugeView, Guideline glMiddle,
      ImageView ivBatteryStatus, ImageView ivEnergy, ImageView ivNoVehicle,
      TextView tvBatteryStatusLabel, TextView tvBatteryStatusValue, TextView tvEnergyConsumedLabel,
      TextView tvEnergyConsumedValue, TextView tvNoVehicle, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advancedChargingGaugeView = advancedChargingGaugeView;
    this.glMiddle = glMiddle;
    this.ivBatteryStatus = ivBatteryStatus;
    this.ivEnergy = ivEnergy;
    this.ivNoVehicle = ivNoVehicle;
    this.tvBatteryStatusLabel = tvBatteryStatusLabel;
    this.tvBatteryStatusValue = tvBatteryStatusValue;
    this.tvEnergyConsumedLabel = tvEnergyConsumedLabel;
    this.tvEnergyConsumedValue = tvEnergyConsumedValue;
    this.tvNoVehicle = tvNoVehicle;
    this.view3 = view3;
  }

  /**
   * Implementations store the value and schedule a rebind that passes it to the gauge view.
   */
  public abstract void setMinPower(@Nullable String minPower);

  public String getMinPower() {
    return mMinPower;
  }

  public abstract void setMaxPower(@Nullable String maxPower);

  public String getMaxPower() {
    return mMaxPower;
  }

  /**
   * Implementations store the state and schedule a rebind that updates the gauge, the visibility
   * of the rows and the value texts.
   */
  public abstract void setChargingState(@Nullable ChargingState chargingState);

  public ChargingState getChargingState() {
    return mChargingState;
  }

  @NonNull
  public static ViewCurrentChargingAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCurrentChargingAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding bound to its root view.
    return ViewDataBinding.<ViewCurrentChargingAdvancedBinding>inflateInternal(inflater, R.layout.view_current_charging_advanced, null, false, component);
  }

  @NonNull
  public static ViewCurrentChargingAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root view is added to parent; with false, parent only supplies
    // the layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCurrentChargingAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewCurrentChargingAdvancedBinding>inflateInternal(inflater, R.layout.view_current_charging_advanced, parent, attachToParent, component);
  }

  @NonNull
  public static ViewCurrentChargingAdvancedBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from view_current_charging_advanced.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCurrentChargingAdvancedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is view_current_charging_advanced, which the layout id
    // passed here selects.
    return (ViewCurrentChargingAdvancedBinding)bind(component, view, R.layout.view_current_charging_advanced);
  }
}
