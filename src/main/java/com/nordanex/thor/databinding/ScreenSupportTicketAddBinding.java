/*
 * Abstract binding for the add-ticket support screen. It holds final references to the layout's
 * views and the bindable view model and controller, and leaves both setters to a subclass. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.screen_support_ticket_add. Every bind overload ends in ViewDataBinding.bind with the
 * same layout id, so the data binding library picks the concrete class. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.support.tickets.add.AddTicketController;
import com.nordanex.thor.screens.support.tickets.add.AddTicketViewModel;
import com.nordanex.thor.views.MaterialSpinner;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ScreenSupportTicketAddBinding extends ViewDataBinding {
  /**
   * A nested binding for the included app bar layout rather than a plain View, so its own bindings
   * run alongside this one.
   */
  @NonNull
  public final AppBarPlainBinding appBar;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final ImageButton ivCamera;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final MaterialSpinner spinnerCategories;

  @NonNull
  public final MaterialSpinner spinnerSubCategories;

  @NonNull
  public final TextInputLayout tilMessage;

  @NonNull
  public final TextInputEditText tvMessage;

  /**
   * Returned by getViewModel, and stays null until the subclass setter assigns it.
   */
  @Bindable
  protected AddTicketViewModel mViewModel;

  @Bindable
  protected AddTicketController mController;

  /**
   * _localFieldCount goes straight to ViewDataBinding and gives the number of observable slots the
   * subclass tracks; ScreenSupportTicketAddBindingImpl passes 2. The view arguments are stored as
   * given.
   */
  protected ScreenSupportTicketAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarPlainBinding appBar, MaterialButton btnSend, ImageView ivAttachment,
      ImageButton ivCamera, ImageView ivImage, ScrollView scrollView2,
      MaterialSpinner spinnerCategories, MaterialSpinner spinnerSubCategories,
      TextInputLayout tilMessage, TextInputEditText tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnSend = btnSend;
    this.ivAttachment = ivAttachment;
    this.ivCamera = ivCamera;
    this.ivImage = ivImage;
    this.scrollView2 = scrollView2;
    this.spinnerCategories = spinnerCategories;
    this.spinnerSubCategories = spinnerSubCategories;
    this.tilMessage = tilMessage;
    this.tvMessage = tvMessage;
  }

  /**
   * Abstract so the implementation can mark its dirty flags and request a rebind as well as
   * storing the reference.
   */
  public abstract void setViewModel(@Nullable AddTicketViewModel viewModel);

  @Nullable
  public AddTicketViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setController(@Nullable AddTicketController controller);

  @Nullable
  public AddTicketController getController() {
    return mController;
  }

  /**
   * attachToRoot keeps LayoutInflater meaning: when true the inflated tree is added to root, and
   * when false root only supplies layout parameters.
   */
  @NonNull
  public static ScreenSupportTicketAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is typed Object and is passed through without checks.
   */
  @NonNull
  @Deprecated
  public static ScreenSupportTicketAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenSupportTicketAddBinding>inflateInternal(inflater, R.layout.screen_support_ticket_add, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: root is null and attachToRoot is false, so the caller must add
   * binding.getRoot() to a container.
   */
  @NonNull
  public static ScreenSupportTicketAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSupportTicketAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenSupportTicketAddBinding>inflateInternal(inflater, R.layout.screen_support_ticket_add, null, false, component);
  }

  /**
   * Expects a view inflated from screen_support_ticket_add, because the layout id passed below
   * decides which binding class is built.
   */
  public static ScreenSupportTicketAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenSupportTicketAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the library returns a binding for this layout.
    return (ScreenSupportTicketAddBinding)bind(component, view, R.layout.screen_support_ticket_add);
  }
}
