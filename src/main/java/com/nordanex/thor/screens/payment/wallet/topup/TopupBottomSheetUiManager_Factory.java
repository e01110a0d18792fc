/*
 * Builds a TopupBottomSheetUiManager from the top-up data source, the localisation service, and
 * the wallet deposit presenter and view model. Each one is resolved from its provider when get()
 * runs.
 */
package com.nordanex.thor.screens.payment.wallet.topup;

import com.nordanex.thor.localisation.LocalisationService;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopupBottomSheetUiManager_Factory implements Factory<TopupBottomSheetUiManager> {
  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * The presenter and view model providers are both resolved in get(), so the manager receives
   * whatever instances their bindings yield at that time.
   */
  private final Provider<WalletDepositPresenter> presenterProvider;

  private final Provider<WalletDepositViewModel> viewModelProvider;

  public TopupBottomSheetUiManager_Factory(Provider<RecyclerDataSource> dataSourceProvider, Provider<LocalisationService> localisationServiceProvider, Provider<WalletDepositPresenter> presenterProvider, Provider<WalletDepositViewModel> viewModelProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public TopupBottomSheetUiManager get() {
    // Resolves all four in declaration order and passes them by position. Every call yields a new
    // manager, so any sharing between managers must come from scoped bindings of the arguments.
    return new TopupBottomSheetUiManager(dataSourceProvider.get(), localisationServiceProvider.get(), presenterProvider.get(), viewModelProvider.get());
  }

  public static TopupBottomSheetUiManager_Factory create(Provider<RecyclerDataSource> dataSourceProvider, Provider<LocalisationService> localisationServiceProvider, Provider<WalletDepositPresenter> presenterProvider, Provider<WalletDepositViewModel> viewModelProvider) {
    return new TopupBottomSheetUiManager_Factory(dataSourceProvider, localisationServiceProvider, presenterProvider, viewModelProvider);
  }
}
