/*
 * Builds limits-screen presenters. The factory keeps one provider for each constructor argument,
 * and every get() pulls a value from each provider and passes them to a new presenter. Nothing is
 * fetched when the factory is created; all lookups happen inside get().
 */
package com.nordanex.thor.screens.charging.current_v3.limits;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentChargingV3LimitsPresenter_Factory implements Factory<CurrentChargingV3LimitsPresenter> {
  private final Provider<InstanceDataRepository> instanceDataRepoProvider;

  private final Provider<DuskyPrivateRepository> privateRepoProvider;

  private final Provider<ChargingLimitsViewModel> viewModelProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public CurrentChargingV3LimitsPresenter_Factory(
      Provider<InstanceDataRepository> instanceDataRepoProvider,
      Provider<DuskyPrivateRepository> privateRepoProvider,
      Provider<ChargingLimitsViewModel> viewModelProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.instanceDataRepoProvider = instanceDataRepoProvider;
    this.privateRepoProvider = privateRepoProvider;
    this.viewModelProvider = viewModelProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  /**
   * Each call constructs a separate presenter. The values are passed in constructor order:
   * instance data repository, private repository, view model, disposable manager. If the presenter
   * constructor's parameters are reordered, this call must be changed to match.
   */
  @Override
  public CurrentChargingV3LimitsPresenter get() {
    return new CurrentChargingV3LimitsPresenter(
        instanceDataRepoProvider.get(),
        privateRepoProvider.get(),
        viewModelProvider.get(),
        disposableManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor; the returned factory has not created any presenter yet.
   */
  public static CurrentChargingV3LimitsPresenter_Factory create(
      Provider<InstanceDataRepository> instanceDataRepoProvider,
      Provider<DuskyPrivateRepository> privateRepoProvider,
      Provider<ChargingLimitsViewModel> viewModelProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new CurrentChargingV3LimitsPresenter_Factory(
        instanceDataRepoProvider,
        privateRepoProvider,
        viewModelProvider,
        disposableManagerProvider);
  }
}
