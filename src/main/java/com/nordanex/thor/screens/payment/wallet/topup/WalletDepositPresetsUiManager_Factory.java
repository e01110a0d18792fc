/*
 * Builds a WalletDepositPresetsUiManager from the view model, currency formatter, presenter and
 * disposable manager. All four providers are resolved on each get() call, so every call yields a
 * new manager. Whether the presenter and view model it receives are shared with the controller
 * depends on how those providers are bound, not on this class.
 */
package com.nordanex.thor.screens.payment.wallet.topup;

import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.lifecycle.DisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletDepositPresetsUiManager_Factory implements Factory<WalletDepositPresetsUiManager> {
  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<WalletDepositPresenter> presenterProvider;

  private final Provider<WalletDepositViewModel> viewModelProvider;

  public WalletDepositPresetsUiManager_Factory(Provider<WalletDepositViewModel> viewModelProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<WalletDepositPresenter> presenterProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.presenterProvider = presenterProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public WalletDepositPresetsUiManager get() {
    // Arguments follow the manager constructor (view model, formatter, presenter, disposable
    // manager). That is also the parameter order of the constructor and create, but not the field
    // declaration order.
    return new WalletDepositPresetsUiManager(viewModelProvider.get(), currencyFormatterProvider.get(), presenterProvider.get(), disposableManagerProvider.get());
  }

  public static WalletDepositPresetsUiManager_Factory create(
      Provider<WalletDepositViewModel> viewModelProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<WalletDepositPresenter> presenterProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new WalletDepositPresetsUiManager_Factory(viewModelProvider, currencyFormatterProvider, presenterProvider, disposableManagerProvider);
  }
}
