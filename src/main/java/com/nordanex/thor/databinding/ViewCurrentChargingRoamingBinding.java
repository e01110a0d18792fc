/*
 * Holds references to the Lottie animation, title and text views of a roaming notice layout. Its
 * static factories inflate view_current_charging_roaming or bind to a view already inflated from
 * it. No bindable variables are declared, so callers set the content through the view fields
 * directly. Factories without a component argument use DataBindingUtil's default component.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nordanex.thor.R;

public abstract class ViewCurrentChargingRoamingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvRoamingText;

  @NonNull
  public final TextView tvRoamingTitle;

  /**
   * Only stores the view references that the subclass has already located in the inflated tree.
   */
  protected ViewCurrentChargingRoamingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lottieAnimationView, TextView tvRoamingText,
      TextView tvRoamingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnimationView = lottieAnimationView;
    this.tvRoamingText = tvRoamingText;
    this.tvRoamingTitle = tvRoamingTitle;
  }

  @NonNull
  public static ViewCurrentChargingRoamingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach the result to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCurrentChargingRoamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCurrentChargingRoamingBinding>inflateInternal(inflater, R.layout.view_current_charging_roaming, null, false, component);
  }

  @NonNull
  public static ViewCurrentChargingRoamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root view is added to parent; with false, parent only supplies
    // the layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCurrentChargingRoamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewCurrentChargingRoamingBinding>inflateInternal(inflater, R.layout.view_current_charging_roaming, parent, attachToParent, component);
  }

  @NonNull
  public static ViewCurrentChargingRoamingBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from view_current_charging_roaming.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCurrentChargingRoamingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is view_current_charging_roaming, which the layout id
    // passed here selects.
    return (ViewCurrentChargingRoamingBinding)bind(component, view, R.layout.view_current_charging_roaming);
  }
}
