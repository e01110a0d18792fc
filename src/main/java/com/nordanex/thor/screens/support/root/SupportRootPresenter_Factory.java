/*
 * Creates SupportRootPresenter objects from four providers: repository, disposable manager, view
 * model and screen navigator. The factory keeps only the providers and asks each one for its value
 * when get() runs, so every get() constructs a new presenter. Whether the presenters share a
 * repository, manager, view model or navigator depends on how those providers are scoped.
 */
package com.nordanex.thor.screens.support.root;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportRootPresenter_Factory implements Factory<SupportRootPresenter> {
  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<SupportRootViewModel> viewmodelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public SupportRootPresenter_Factory(
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<SupportRootViewModel> viewmodelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.viewmodelProvider = viewmodelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public SupportRootPresenter get() {
    // The values are fetched in argument order and passed straight to the presenter constructor,
    // with no null checks here.
    return new SupportRootPresenter(privateRepositoryProvider.get(), disposableManagerProvider.get(), viewmodelProvider.get(), screenNavigatorProvider.get());
  }

  /**
   * This returns a factory, not a presenter, so no provider is asked for anything until get() is
   * called.
   */
  public static SupportRootPresenter_Factory create(
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<SupportRootViewModel> viewmodelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new SupportRootPresenter_Factory(privateRepositoryProvider, disposableManagerProvider, viewmodelProvider, screenNavigatorProvider);
  }
}
