/*
 * Declares typed handles for the registration choice screen's two buttons, two cards, two texts,
 * decoration image, view group and included app bar, plus the bindable controller. Static methods
 * inflate screen_registration_selection or bind a view already inflated from it. The subclass
 * implements setController, and getController returns whatever was last stored. Overloads without
 * a component argument pass DataBindingUtil's default component to the deprecated forms.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.registration.select.RegistrationSelectController;
import com.google.android.material.button.MaterialButton;

public abstract class ScreenRegistrationSelectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAdHoc;

  @NonNull
  public final MaterialButton btnSubscriber;

  @NonNull
  public final CardView cardAsHoc;

  @NonNull
  public final CardView cardSubscriber;

  @NonNull
  public final AppBarPlainBinding include10;

  @NonNull
  public final ImageView ivDeco;

  @NonNull
  public final Group mainGroup;

  @NonNull
  public final TextView tvAdHoc;

  @NonNull
  public final TextView tvSubscriber;

  @Bindable
  protected RegistrationSelectController mController;

  /**
   * Stores the views the subclass resolved by slot index. Field names follow the layout ids as
   * they stand, such as cardAsHoc.
   */
  protected ScreenRegistrationSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAdHoc, MaterialButton btnSubscriber,
      CardView cardAsHoc, CardView cardSubscriber, AppBarPlainBinding include10, ImageView ivDeco,
      Group mainGroup, TextView tvAdHoc, TextView tvSubscriber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdHoc = btnAdHoc;
    this.btnSubscriber = btnSubscriber;
    this.cardAsHoc = cardAsHoc;
    this.cardSubscriber = cardSubscriber;
    this.include10 = include10;
    this.ivDeco = ivDeco;
    this.mainGroup = mainGroup;
    this.tvAdHoc = tvAdHoc;
    this.tvSubscriber = tvSubscriber;
  }

  /**
   * The subclass stores the controller, sets dirty bit 0x2 and requests a rebind.
   */
  public abstract void setController(@Nullable RegistrationSelectController Controller);

  @Nullable
  public RegistrationSelectController getController() {
    return mController;
  }

  @NonNull
  public static ScreenRegistrationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenRegistrationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the type argument only casts
    // the result.
    return ViewDataBinding.<ScreenRegistrationSelectionBinding>inflateInternal(inflater, R.layout.screen_registration_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenRegistrationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenRegistrationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's XML layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<ScreenRegistrationSelectionBinding>inflateInternal(inflater, R.layout.screen_registration_selection, null, false, component);
  }

  public static ScreenRegistrationSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenRegistrationSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view. The cast fails if the view was not inflated from
    // screen_registration_selection.
    return (ScreenRegistrationSelectionBinding)bind(component, view, R.layout.screen_registration_selection);
  }
}
