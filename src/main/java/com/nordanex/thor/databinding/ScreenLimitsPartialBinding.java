/*
 * Declares the typed view references and the two bindable variables for the charging-limits
 * section layout. Every view is handed in once by a subclass constructor and kept in a final
 * field. The subclass implements the viewmodel and listeners setters, while the getters here
 * return whatever was last stored. Static inflate and bind factories create or attach instances
 * for screen_limits_partial, and the parent screen binding keeps one as limitsSection and pushes
 * both variables into it.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsListeners;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel;
import com.nordanex.thor.views.TitleSummarySwitch;

/**
 * Abstract because setting the variables must mark the subclass's dirty bits and request a rebind,
 * and only the subclass has those bits.
 */
public abstract class ScreenLimitsPartialBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierLimitsValues;

  @NonNull
  public final View decorator;

  @NonNull
  public final View decoratorTssFinishAt80;

  @NonNull
  public final View decoratorTssLimitTime;

  @NonNull
  public final Group groupEnergy;

  @NonNull
  public final Group groupRangeAdded;

  @NonNull
  public final Group groupTime;

  @NonNull
  public final ImageButton ibLimitTimeEdit;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ImageView ivRange;

  @NonNull
  public final SeekBar seekBarEnergy;

  @NonNull
  public final Space spaceRange;

  @NonNull
  public final Space spaceTime;

  @NonNull
  public final TitleSummarySwitch tssFinishAt80;

  @NonNull
  public final TitleSummarySwitch tssLimitEnergy;

  @NonNull
  public final TitleSummarySwitch tssLimitTime;

  @NonNull
  public final TextView tvEnergyLimitLabel;

  @NonNull
  public final TextView tvEnergyLimitValue;

  @NonNull
  public final TextView tvEnergyMax;

  @NonNull
  public final TextView tvEnergyMin;

  @NonNull
  public final TextView tvExplanation;

  @NonNull
  public final TextView tvLimitTimeLabel;

  @NonNull
  public final TextView tvLimitTimeValue;

  @NonNull
  public final TextView tvRangeAddedLabel;

  @NonNull
  public final TextView tvRangeAddedValue;

  /**
   * Written by the subclass setter and read by getViewmodel; null until set, and null is allowed.
   */
  @Bindable
  protected ChargingLimitsViewModel mViewmodel;

  /**
   * Same rule as mViewmodel: stored by the subclass setListeners, may stay null.
   */
  @Bindable
  protected ChargingLimitsListeners mListeners;

  /**
   * _localFieldCount is forwarded to the base class as the number of observable fields the
   * subclass tracks; every view argument is stored as given, in parameter order.
   */
  protected ScreenLimitsPartialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierLimitsValues, View decorator, View decoratorTssFinishAt80,
      View decoratorTssLimitTime, Group groupEnergy, Group groupRangeAdded, Group groupTime,
      ImageButton ibLimitTimeEdit, ImageView ivPower, ImageView ivRange, SeekBar seekBarEnergy,
      Space spaceRange, Space spaceTime, TitleSummarySwitch tssFinishAt80,
      TitleSummarySwitch tssLimitEnergy, TitleSummarySwitch tssLimitTime,
      TextView tvEnergyLimitLabel, TextView tvEnergyLimitValue, TextView tvEnergyMax,
      TextView tvEnergyMin, TextView tvExplanation, TextView tvLimitTimeLabel,
      TextView tvLimitTimeValue, TextView tvRangeAddedLabel, TextView tvRangeAddedValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierLimitsValues = barrierLimitsValues;
    this.decorator = decorator;
    this.decoratorTssFinishAt80 = decoratorTssFinishAt80;
    this.decoratorTssLimitTime = decoratorTssLimitTime;
    this.groupEnergy = groupEnergy;
    this.groupRangeAdded = groupRangeAdded;
    this.groupTime = groupTime;
    this.ibLimitTimeEdit = ibLimitTimeEdit;
    this.ivPower = ivPower;
    this.ivRange = ivRange;
    this.seekBarEnergy = seekBarEnergy;
    this.spaceRange = spaceRange;
    this.spaceTime = spaceTime;
    this.tssFinishAt80 = tssFinishAt80;
    this.tssLimitEnergy = tssLimitEnergy;
    this.tssLimitTime = tssLimitTime;
    this.tvEnergyLimitLabel = tvEnergyLimitLabel;
    this.tvEnergyLimitValue = tvEnergyLimitValue;
    this.tvEnergyMax = tvEnergyMax;
    this.tvEnergyMin = tvEnergyMin;
    this.tvExplanation = tvExplanation;
    this.tvLimitTimeLabel = tvLimitTimeLabel;
    this.tvLimitTimeValue = tvLimitTimeValue;
    this.tvRangeAddedLabel = tvRangeAddedLabel;
    this.tvRangeAddedValue = tvRangeAddedValue;
  }

  /**
   * Callers pass the viewmodel through here so the section redraws; assigning mViewmodel directly
   * would skip the rebind.
   */
  public abstract void setViewmodel(@Nullable ChargingLimitsViewModel viewmodel);

  @Nullable
  public ChargingLimitsViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setListeners(@Nullable ChargingLimitsListeners listeners);

  @Nullable
  public ChargingLimitsListeners getListeners() {
    return mListeners;
  }

  @NonNull
  public static ScreenLimitsPartialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so a TranslationBindingAdapter or any other adapter
    // must already be registered there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenLimitsPartialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it; the cast
    // holds because the layout id picks the binding class.
    return (ScreenLimitsPartialBinding)ViewDataBinding.<ScreenLimitsPartialBinding>inflateInternal(inflater, R.layout.screen_limits_partial, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenLimitsPartialBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and does not attach it, so the caller must add it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenLimitsPartialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because no parent is passed, layout params from the eventual container are not applied
    // during inflation.
    return (ScreenLimitsPartialBinding)ViewDataBinding.<ScreenLimitsPartialBinding>inflateInternal(inflater, R.layout.screen_limits_partial, null, false, component);
  }

  public static ScreenLimitsPartialBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenLimitsPartialBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper looks up the binding class by layout id, so passing a view from another
    // layout does not yield this type.
    return (ScreenLimitsPartialBinding)bind(component, view, R.layout.screen_limits_partial);
  }
}
