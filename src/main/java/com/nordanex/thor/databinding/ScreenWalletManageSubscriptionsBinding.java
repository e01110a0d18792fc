/*
 * Base binding for the screen_wallet_manage_subscriptions layout. It holds the app bar binding,
 * the recycler, three text views and a background view, plus the WalletSubscriptionsViewModel
 * variable, and offers static inflate and bind factories. Every factory ends in the data binding
 * library, which returns an instance of a concrete subclass, since this class is abstract and
 * leaves setViewmodel to that subclass.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsViewModel;

public abstract class ScreenWalletManageSubscriptionsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarPlainBinding appBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSubscriptionActivationDate;

  @NonNull
  public final TextView tvSubscriptionDescription;

  @NonNull
  public final TextView tvSubscriptionTitle;

  @NonNull
  public final View walletBackground;

  /**
   * Protected and bindable, so the subclass can store it and report its change; getViewmodel
   * returns null until it is set.
   */
  @Bindable
  protected WalletSubscriptionsViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observed slots the subclass watches and is handed to
   * ViewDataBinding; the views come from the mapped layout.
   */
  protected ScreenWalletManageSubscriptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarPlainBinding appBar, RecyclerView recyclerView,
      TextView tvSubscriptionActivationDate, TextView tvSubscriptionDescription,
      TextView tvSubscriptionTitle, View walletBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.tvSubscriptionActivationDate = tvSubscriptionActivationDate;
    this.tvSubscriptionDescription = tvSubscriptionDescription;
    this.tvSubscriptionTitle = tvSubscriptionTitle;
    this.walletBackground = walletBackground;
  }

  @Nullable
  public WalletSubscriptionsViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setViewmodel(@Nullable WalletSubscriptionsViewModel viewmodel);

  @NonNull
  public static ScreenWalletManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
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
  public static ScreenWalletManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params; the returned binding holds the
    // newly inflated root view.
    return ViewDataBinding.<ScreenWalletManageSubscriptionsBinding>inflateInternal(inflater, R.layout.screen_wallet_manage_subscriptions, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenWalletManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller adds the root view itself.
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
  public static ScreenWalletManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenWalletManageSubscriptionsBinding>inflateInternal(inflater, R.layout.screen_wallet_manage_subscriptions, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of this layout.
   */
  public static ScreenWalletManageSubscriptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ScreenWalletManageSubscriptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ScreenWalletManageSubscriptionsBinding)bind(component, view, R.layout.screen_wallet_manage_subscriptions);
  }
}
