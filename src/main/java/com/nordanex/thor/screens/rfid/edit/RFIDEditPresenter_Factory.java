/*
 * Builds RFIDEditPresenter instances from seven dependency providers. Each get() call asks every
 * provider for a value, in constructor argument order, and hands them to a new presenter. Whether
 * two presenters share a dependency is therefore decided by how each provider is scoped, not by
 * this factory. Apart from the providers it keeps no state.
 */
package com.nordanex.thor.screens.rfid.edit;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.model.rfid.RFID;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RFIDEditPresenter_Factory implements Factory<RFIDEditPresenter> {
  private final Provider<RFIDEditViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Supplies the RFID value passed as the presenter's last constructor argument.
   */
  private final Provider<RFID> rfidProvider;

  public RFIDEditPresenter_Factory(Provider<RFIDEditViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider, Provider<RFID> rfidProvider) {
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.rfidProvider = rfidProvider;
  }

  @Override
  public RFIDEditPresenter get() {
    // The provider order here must match RFIDEditPresenter's constructor parameters. Swapping two
    // providers of the same type would compile but pass the wrong instances. A new presenter is
    // built on every call.
    return new RFIDEditPresenter(viewModelProvider.get(), screenNavigatorProvider.get(), privateRepositoryProvider.get(), activityViewModelProvider.get(), instanceDataRepositoryProvider.get(), disposableManagerProvider.get(), rfidProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called on the returned
   * factory.
   */
  public static RFIDEditPresenter_Factory create(Provider<RFIDEditViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider, Provider<RFID> rfidProvider) {
    return new RFIDEditPresenter_Factory(viewModelProvider, screenNavigatorProvider, privateRepositoryProvider, activityViewModelProvider, instanceDataRepositoryProvider, disposableManagerProvider, rfidProvider);
  }
}
