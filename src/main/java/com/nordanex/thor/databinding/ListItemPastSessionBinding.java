/*
 * Abstract binding for the past-session list row. It holds final references to the row's card,
 * support button, images, separator view, and label and value text views, plus a bindable,
 * nullable isExpanded flag whose setter a subclass supplies. Static inflate overloads inflate the
 * list_item_past_session layout either detached or under a parent, and the bind overloads attach
 * to an already inflated view. The forms without a component argument fill in DataBindingUtil's
 * default component and delegate to the deprecated forms that take one.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ListItemPastSessionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSupport;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final MaterialCardView parentView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChargerNameAndDate;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCostValue;

  @NonNull
  public final TextView tvDispute;

  @NonNull
  public final TextView tvEnergyConsumed;

  @NonNull
  public final TextView tvEnergyConsumedValue;

  @NonNull
  public final TextView tvSessionDuration;

  @NonNull
  public final TextView tvSessionDurationValue;

  @NonNull
  public final TextView tvSessionEnded;

  @NonNull
  public final TextView tvSessionEndedValue;

  @NonNull
  public final TextView tvSessionStarted;

  @NonNull
  public final TextView tvSessionStartedValue;

  @NonNull
  public final View view;

  /**
   * Stays null until setIsExpanded runs; the implementation in this document unboxes null as
   * false, so an unset flag leaves the detail views hidden.
   */
  @Bindable
  protected Boolean mIsExpanded;

  /**
   * Views arrive in this fixed parameter order and are stored one-to-one. The implementation casts
   * each argument from a numbered slot of its mapped-bindings array, so reordering these
   * parameters without changing those casts would put views into the wrong fields.
   */
  protected ListItemPastSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSupport, ImageView imageView4, ImageView ivArrow, ImageView ivTime,
      MaterialCardView parentView, TextView tvAddress, TextView tvChargerNameAndDate,
      TextView tvCost, TextView tvCostValue, TextView tvDispute, TextView tvEnergyConsumed,
      TextView tvEnergyConsumedValue, TextView tvSessionDuration, TextView tvSessionDurationValue,
      TextView tvSessionEnded, TextView tvSessionEndedValue, TextView tvSessionStarted,
      TextView tvSessionStartedValue, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSupport = btnSupport;
    this.imageView4 = imageView4;
    this.ivArrow = ivArrow;
    this.ivTime = ivTime;
    this.parentView = parentView;
    this.tvAddress = tvAddress;
    this.tvChargerNameAndDate = tvChargerNameAndDate;
    this.tvCost = tvCost;
    this.tvCostValue = tvCostValue;
    this.tvDispute = tvDispute;
    this.tvEnergyConsumed = tvEnergyConsumed;
    this.tvEnergyConsumedValue = tvEnergyConsumedValue;
    this.tvSessionDuration = tvSessionDuration;
    this.tvSessionDurationValue = tvSessionDurationValue;
    this.tvSessionEnded = tvSessionEnded;
    this.tvSessionEndedValue = tvSessionEndedValue;
    this.tvSessionStarted = tvSessionStarted;
    this.tvSessionStartedValue = tvSessionStartedValue;
    this.view = view;
  }

  /**
   * Abstract so that the implementation can mark its dirty bit, notify observers and schedule a
   * rebind along with storing the value.
   */
  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  @Nullable
  public Boolean getIsExpanded() {
    return mIsExpanded;
  }

  @NonNull
  public static ListItemPastSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPastSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ListItemPastSessionBinding>inflateInternal(inflater, R.layout.list_item_past_session, null, false, component);
  }

  @NonNull
  public static ListItemPastSessionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPastSessionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params for the inflated root; with attachToRoot true the root is
    // also added to it.
    return ViewDataBinding.<ListItemPastSessionBinding>inflateInternal(inflater, R.layout.list_item_past_session, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPastSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPastSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by this layout's resource id and casts it to this
    // type.
    return (ListItemPastSessionBinding)bind(component, view, R.layout.list_item_past_session);
  }
}
