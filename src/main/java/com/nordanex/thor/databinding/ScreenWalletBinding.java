/*
 * Declares the views and the view model variable of the wallet screen layout, plus the factories
 * that inflate or bind that layout. The constructor assigns the fields once, from views a concrete
 * binding found. setViewmodel is left abstract so the concrete class can mark dirty state and
 * schedule a rebind. Each shortcut factory passes the default component to its deprecated
 * overload, which does the actual inflation or binding against R.layout.screen_wallet.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.payment.wallet.WalletViewModel;

public abstract class ScreenWalletBinding extends ViewDataBinding {
  @NonNull
  public final AppBarPlainBinding appBar;

  @NonNull
  public final ImageView ivWalletDeco;

  @NonNull
  public final ImageView ivWalletInfoAdditional;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvWalletInfo;

  @NonNull
  public final TextView tvWalletInfoBottom;

  @NonNull
  public final TextView tvWalletInfoLabel;

  @NonNull
  public final TextView tvWalletInfoSecondary;

  @NonNull
  public final View walletBackground;

  @Bindable
  protected WalletViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observables the subclass watches; the subclass passes every
   * view in already cast.
   */
  protected ScreenWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarPlainBinding appBar, ImageView ivWalletDeco, ImageView ivWalletInfoAdditional,
      RecyclerView recyclerView, TextView tvWalletInfo, TextView tvWalletInfoBottom,
      TextView tvWalletInfoLabel, TextView tvWalletInfoSecondary, View walletBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivWalletDeco = ivWalletDeco;
    this.ivWalletInfoAdditional = ivWalletInfoAdditional;
    this.recyclerView = recyclerView;
    this.tvWalletInfo = tvWalletInfo;
    this.tvWalletInfoBottom = tvWalletInfoBottom;
    this.tvWalletInfoLabel = tvWalletInfoLabel;
    this.tvWalletInfoSecondary = tvWalletInfoSecondary;
    this.walletBackground = walletBackground;
  }

  @Nullable
  public WalletViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Writing the field alone would not update the views, so an implementation has to store the
   * value and schedule a rebind.
   */
  public abstract void setViewmodel(@Nullable WalletViewModel viewmodel);

  @NonNull
  public static ScreenWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static ScreenWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ScreenWalletBinding>inflateInternal(inflater, R.layout.screen_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenWalletBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ScreenWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view gets no layout params from a container.
    return ViewDataBinding.<ScreenWalletBinding>inflateInternal(inflater, R.layout.screen_wallet, null, false, component);
  }

  @NonNull
  public static ScreenWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ScreenWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a screen_wallet layout.
    return (ScreenWalletBinding)bind(component, view, R.layout.screen_wallet);
  }
}
