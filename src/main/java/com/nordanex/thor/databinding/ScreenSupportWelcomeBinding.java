/*
 * Abstract binding for the support welcome screen. It holds the mail, phone and decoration images,
 * the mail, message and phone texts, and the bindable controller and view model, leaving both
 * setters to a subclass. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.screen_support_welcome, and every bind overload in ViewDataBinding.bind with that id.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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
import com.nordanex.thor.screens.support.welcome.SupportWelcomeController;
import com.nordanex.thor.screens.support.welcome.SupportWelcomeViewModel;

public abstract class ScreenSupportWelcomeBinding extends ViewDataBinding {
  /**
   * All six views are passed in by the subclass constructor and never reassigned, so they live as
   * long as the binding.
   */
  @NonNull
  public final ImageView ivMail;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivSupportDeco;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPhone;

  /**
   * Returned by getController, and stays null until the subclass setter assigns it.
   */
  @Bindable
  protected SupportWelcomeController mController;

  /**
   * Spelled Viewmodel, matching setViewmodel and getViewmodel.
   */
  @Bindable
  protected SupportWelcomeViewModel mViewmodel;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, and the views are stored in the order
   * given.
   */
  protected ScreenSupportWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMail, ImageView ivPhone, ImageView ivSupportDeco, TextView tvMail,
      TextView tvMessage, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMail = ivMail;
    this.ivPhone = ivPhone;
    this.ivSupportDeco = ivSupportDeco;
    this.tvMail = tvMail;
    this.tvMessage = tvMessage;
    this.tvPhone = tvPhone;
  }

  /**
   * Abstract so the implementation can mark dirty flags and request a rebind along with storing
   * the reference.
   */
  public abstract void setController(@Nullable SupportWelcomeController controller);

  @Nullable
  public SupportWelcomeController getController() {
    return mController;
  }

  public abstract void setViewmodel(@Nullable SupportWelcomeViewModel viewmodel);

  @Nullable
  public SupportWelcomeViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ScreenSupportWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSupportWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenSupportWelcomeBinding>inflateInternal(inflater, R.layout.screen_support_welcome, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the caller must attach the root view.
   */
  @NonNull
  public static ScreenSupportWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSupportWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenSupportWelcomeBinding>inflateInternal(inflater, R.layout.screen_support_welcome, null, false, component);
  }

  /**
   * Expects a view inflated from screen_support_welcome, since the layout id passed below selects
   * the binding class.
   */
  public static ScreenSupportWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenSupportWelcomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ScreenSupportWelcomeBinding)bind(component, view, R.layout.screen_support_welcome);
  }
}
