/*
 * Abstract binding for the tariff-breakdown row, with final references to the root
 * ConstraintLayout, title and description text, a LinearLayout and a WebView, and no bindable
 * variables. Static inflate overloads inflate list_item_tariff_breakdown with or without a parent,
 * and the bind overloads wrap an existing view. The forms without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated forms that take one.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

public abstract class ListItemTariffBreakdownBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBreakdown;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvPrice;

  /**
   * Views are stored one-to-one in this parameter order; the implementation casts them from slots
   * 3, 0, 2, 1 and 4 respectively, so both sides must change together.
   */
  protected ListItemTariffBreakdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBreakdown, ConstraintLayout parentView,
      TextView tvDescription, TextView tvTitle, WebView wvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBreakdown = llBreakdown;
    this.parentView = parentView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.wvPrice = wvPrice;
  }

  @NonNull
  public static ListItemTariffBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTariffBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and attachToRoot false.
    return ViewDataBinding.<ListItemTariffBreakdownBinding>inflateInternal(inflater, R.layout.list_item_tariff_breakdown, null, false, component);
  }

  @NonNull
  public static ListItemTariffBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTariffBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and attachToRoot decides whether the root is added to it.
    return ViewDataBinding.<ListItemTariffBreakdownBinding>inflateInternal(inflater, R.layout.list_item_tariff_breakdown, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTariffBreakdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTariffBreakdownBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by this layout id and casts it to this type.
    return (ListItemTariffBreakdownBinding)bind(component, view, R.layout.list_item_tariff_breakdown);
  }
}
