/*
 * Exposes the animation view and text view of the waiting-for-data layout and has no bindable
 * inputs. The static inflate overloads create the views from
 * view_current_charging_waiting_for_data, and bind wraps a view already inflated from that layout.
 * The concrete subclass fills in the text. Overloads without a component use the library's default
 * DataBindingComponent, which the subclass requires to be non-null.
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

public abstract class ViewCurrentChargingWaitingForDataBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvWaitingForData;

  /**
   * Takes views already located in the inflated hierarchy; _localFieldCount counts the observed
   * fields.
   */
  protected ViewCurrentChargingWaitingForDataBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView lottieAnimationView, TextView tvWaitingForData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnimationView = lottieAnimationView;
    this.tvWaitingForData = tvWaitingForData;
  }

  @NonNull
  public static ViewCurrentChargingWaitingForDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root is used only
    // for layout parameters.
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
  public static ViewCurrentChargingWaitingForDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library chooses the concrete binding to return from the layout id.
    return ViewDataBinding.<ViewCurrentChargingWaitingForDataBinding>inflateInternal(inflater, R.layout.view_current_charging_waiting_for_data, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCurrentChargingWaitingForDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached to any view group.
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
  public static ViewCurrentChargingWaitingForDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCurrentChargingWaitingForDataBinding>inflateInternal(inflater, R.layout.view_current_charging_waiting_for_data, null, false, component);
  }

  /**
   * The view must be the root of a view_current_charging_waiting_for_data hierarchy.
   */
  public static ViewCurrentChargingWaitingForDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewCurrentChargingWaitingForDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCurrentChargingWaitingForDataBinding)bind(component, view, R.layout.view_current_charging_waiting_for_data);
  }
}
