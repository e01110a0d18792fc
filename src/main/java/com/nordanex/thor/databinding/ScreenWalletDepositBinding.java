/*
 * Declares the views of the wallet deposit layout and its two bindable variables, a view model and
 * a controller. It also provides the factories that inflate or bind
 * R.layout.screen_wallet_deposit. The constructor assigns each view once, from what a concrete
 * binding found. Both setters are abstract so the concrete class can mark its dirty state and
 * schedule a rebind. The plain inflate and bind methods pass the default component to their
 * deprecated overloads, which do the work.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositViewModel;

public abstract class ScreenWalletDepositBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionRow;

  /**
   * Holds the binding of the included app bar layout, not a view.
   */
  @NonNull
  public final AppBarPlainBinding appBar;

  @NonNull
  public final Button btnDeposit;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final LinearLayout llAmountSelection;

  /**
   * A view inside the layout, separate from the parent ViewGroup that the inflate methods also
   * call root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvBallance;

  @NonNull
  public final TextView tvBallanceLabel;

  @NonNull
  public final TextView tvCurrency;

  /**
   * Returned by getViewmodel and written only through the abstract setViewmodel.
   */
  @Bindable
  protected WalletDepositViewModel mViewmodel;

  /**
   * Returned by getListener; its setter, like setViewmodel, is left to the concrete class.
   */
  @Bindable
  protected WalletDepositController mListener;

  /**
   * The root parameter here is the layout view stored in the root field, while _root is the
   * binding's top view handed to the base class.
   */
  protected ScreenWalletDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionRow, AppBarPlainBinding appBar, Button btnDeposit, EditText etAmount,
      LinearLayout llAmountSelection, ConstraintLayout root, TextView tvAmountLabel,
      TextView tvBallance, TextView tvBallanceLabel, TextView tvCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionRow = actionRow;
    this.appBar = appBar;
    this.btnDeposit = btnDeposit;
    this.etAmount = etAmount;
    this.llAmountSelection = llAmountSelection;
    this.root = root;
    this.tvAmountLabel = tvAmountLabel;
    this.tvBallance = tvBallance;
    this.tvBallanceLabel = tvBallanceLabel;
    this.tvCurrency = tvCurrency;
  }

  @Nullable
  public WalletDepositViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setViewmodel(@Nullable WalletDepositViewModel viewmodel);

  @Nullable
  public WalletDepositController getListener() {
    return mListener;
  }

  /**
   * Abstract like setViewmodel, so the concrete binding decides how a new controller reaches the
   * views.
   */
  public abstract void setListener(@Nullable WalletDepositController listener);

  @NonNull
  public static ScreenWalletDepositBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ScreenWalletDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ScreenWalletDepositBinding>inflateInternal(inflater, R.layout.screen_wallet_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenWalletDepositBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ScreenWalletDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view gets no layout params from a container.
    return ViewDataBinding.<ScreenWalletDepositBinding>inflateInternal(inflater, R.layout.screen_wallet_deposit, null, false, component);
  }

  @NonNull
  public static ScreenWalletDepositBinding bind(@NonNull View view) {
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
  public static ScreenWalletDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a screen_wallet_deposit layout.
    return (ScreenWalletDepositBinding)bind(component, view, R.layout.screen_wallet_deposit);
  }
}
