/*
 * Declares typed handles for the timings tab of the current-charging screen, together with its
 * bindable view model and controller. Static factories inflate the
 * screen_current_charging_v3_timings layout or attach to an existing view. Several fields are
 * bindings of included layouts, not plain views, so their own variables and bindings are reached
 * through them. Subclasses implement the two setters, and the getters return the last value those
 * setters stored.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsController;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsViewModel;

public abstract class ScreenCurrentChargingV3TimingsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout gaugeLayout;

  @NonNull
  public final ImageView ivStatusIcon;

  /**
   * Binding of an included layout, not a View; use its getRoot() to reach the view itself.
   */
  @NonNull
  public final ViewCurrentChargingWaitingForDataBinding loadingAnimView;

  @NonNull
  public final ViewCurrentChargingRoamingBinding roamingView;

  @NonNull
  public final ConstraintLayout statusConstraintLayout;

  @NonNull
  public final SwitchCompat swViewMode;

  @NonNull
  public final TextView tvStatusMsg;

  @NonNull
  public final ViewCurrentChargingAdvancedBinding vcvaChargingViewAdvanced;

  @NonNull
  public final ViewCurrentChargingSimpleBinding viewCurrentChargingSimple;

  /**
   * vildDuration and vildScheduledDepartment share one binding type, so each is a separate
   * instance of the same included layout and has its own variables.
   */
  @NonNull
  public final ViewIconLabelDataBinding vildDuration;

  @NonNull
  public final ViewIconLabelDataBinding vildScheduledDepartment;

  @Bindable
  protected CurrentChargingTimingsViewModel mViewmodel;

  @Bindable
  protected CurrentChargingTimingsController mController;

  protected ScreenCurrentChargingV3TimingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ConstraintLayout gaugeLayout,
      ImageView ivStatusIcon, ViewCurrentChargingWaitingForDataBinding loadingAnimView,
      ViewCurrentChargingRoamingBinding roamingView, ConstraintLayout statusConstraintLayout,
      SwitchCompat swViewMode, TextView tvStatusMsg,
      ViewCurrentChargingAdvancedBinding vcvaChargingViewAdvanced,
      ViewCurrentChargingSimpleBinding viewCurrentChargingSimple,
      ViewIconLabelDataBinding vildDuration, ViewIconLabelDataBinding vildScheduledDepartment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.gaugeLayout = gaugeLayout;
    this.ivStatusIcon = ivStatusIcon;
    this.loadingAnimView = loadingAnimView;
    this.roamingView = roamingView;
    this.statusConstraintLayout = statusConstraintLayout;
    this.swViewMode = swViewMode;
    this.tvStatusMsg = tvStatusMsg;
    this.vcvaChargingViewAdvanced = vcvaChargingViewAdvanced;
    this.viewCurrentChargingSimple = viewCurrentChargingSimple;
    this.vildDuration = vildDuration;
    this.vildScheduledDepartment = vildScheduledDepartment;
  }

  /**
   * Abstract; the concrete subclass decides which views react when the view model changes.
   */
  public abstract void setViewmodel(@Nullable CurrentChargingTimingsViewModel viewmodel);

  @Nullable
  public CurrentChargingTimingsViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setController(@Nullable CurrentChargingTimingsController controller);

  @Nullable
  public CurrentChargingTimingsController getController() {
    return mController;
  }

  /**
   * Inflates with the app-wide default component; root supplies the layout parameters, and
   * attachToRoot decides whether the inflated root is added to it.
   */
  @NonNull
  public static ScreenCurrentChargingV3TimingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenCurrentChargingV3TimingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenCurrentChargingV3TimingsBinding>inflateInternal(inflater, R.layout.screen_current_charging_v3_timings, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ScreenCurrentChargingV3TimingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenCurrentChargingV3TimingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenCurrentChargingV3TimingsBinding>inflateInternal(inflater, R.layout.screen_current_charging_v3_timings, null, false, component);
  }

  /**
   * Attaches to an existing view inflated from screen_current_charging_v3_timings instead of
   * inflating it again.
   */
  @NonNull
  public static ScreenCurrentChargingV3TimingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenCurrentChargingV3TimingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ScreenCurrentChargingV3TimingsBinding)bind(component, view, R.layout.screen_current_charging_v3_timings);
  }
}
