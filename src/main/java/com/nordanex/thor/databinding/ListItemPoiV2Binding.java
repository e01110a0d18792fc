/*
 * Abstract binding for the POI list row. It holds final references to the icon, the name text and
 * the root ConstraintLayout, plus a bindable, nullable click listener whose setter a subclass
 * supplies. Static inflate overloads inflate list_item_poi_v2 either detached or under a parent,
 * and the bind overloads attach to an existing view. The forms without a component argument pass
 * the default component on to the deprecated forms that take one.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

public abstract class ListItemPoiV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPoiIcon;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * Null until setOnClickListener runs; the implementation then passes the value as it stands to
   * the root layout, so null leaves the root with no listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameter order (icon, root, name) must match the implementation's casts from its slots 1, 0
   * and 2.
   */
  protected ListItemPoiV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPoiIcon, ConstraintLayout rootView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoiIcon = ivPoiIcon;
    this.rootView = rootView;
    this.tvName = tvName;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ListItemPoiV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPoiV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so no parent layout params apply.
    return ViewDataBinding.<ListItemPoiV2Binding>inflateInternal(inflater, R.layout.list_item_poi_v2, null, false, component);
  }

  @NonNull
  public static ListItemPoiV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPoiV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent provides layout params; attachToRoot decides whether the root is also added to
    // it.
    return ViewDataBinding.<ListItemPoiV2Binding>inflateInternal(inflater, R.layout.list_item_poi_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPoiV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPoiV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing view by this layout id and casts it to this type.
    return (ListItemPoiV2Binding)bind(component, view, R.layout.list_item_poi_v2);
  }
}
