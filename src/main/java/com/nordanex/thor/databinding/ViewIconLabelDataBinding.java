/*
 * Exposes an icon view and two text views for the view_icon_label_data layout, plus three
 * observable inputs: an icon drawable, a label and a value. The getters return the last stored
 * input. The concrete subclass implements the abstract setters and pushes the inputs into the
 * views. The static inflate overloads create the hierarchy and bind wraps an existing one, both
 * using the library's default DataBindingComponent when none is given.
 */
package com.nordanex.thor.databinding;

import android.graphics.drawable.Drawable;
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

public abstract class ViewIconLabelDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  /**
   * Each input starts as null and changes only through its setter.
   */
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mLabel;

  @Bindable
  protected String mValue;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observed
   * fields.
   */
  protected ViewIconLabelDataBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvLabel, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  /**
   * Setters store the input and schedule a rebind, so the views change on the next binding pass
   * rather than at once.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  /**
   * The subclass passes the label through a translation step, while the value is shown as given.
   */
  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public abstract void setValue(@Nullable String value);

  @NonNull
  public static ViewIconLabelDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the hierarchy is added to root; with false, root is used only for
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
  public static ViewIconLabelDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewIconLabelDataBinding>inflateInternal(inflater, R.layout.view_icon_label_data, root, attachToRoot, component);
  }

  @NonNull
  public static ViewIconLabelDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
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
  public static ViewIconLabelDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewIconLabelDataBinding>inflateInternal(inflater, R.layout.view_icon_label_data, null, false, component);
  }

  /**
   * The view must be the root of a view_icon_label_data hierarchy.
   */
  public static ViewIconLabelDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewIconLabelDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewIconLabelDataBinding)bind(component, view, R.layout.view_icon_label_data);
  }
}
