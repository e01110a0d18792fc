/*
 * Builds a ScanPagerPresenter from a disposable manager, a scan result action and a view model,
 * each taken from its provider on every get() call. No presenter instance is cached here, so
 * sharing depends only on provider scoping.
 */
package com.nordanex.thor.screens.scan.view_pager;

import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.screens.scan.ScanController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanPagerPresenter_Factory implements Factory<ScanPagerPresenter> {
  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Supplies whichever result action the screen module picked for the current scan type.
   */
  private final Provider<ScanController.ScanResultAction> resultActionProvider;

  private final Provider<ScanPagerViewModel> viewModelProvider;

  public ScanPagerPresenter_Factory(Provider<DisposableManager> disposableManagerProvider,
      Provider<ScanController.ScanResultAction> resultActionProvider,
      Provider<ScanPagerViewModel> viewModelProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.resultActionProvider = resultActionProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ScanPagerPresenter get() {
    // Arguments follow the presenter constructor's order: disposable manager, result action, view
    // model.
    return new ScanPagerPresenter(disposableManagerProvider.get(), resultActionProvider.get(), viewModelProvider.get());
  }

  /**
   * Wraps the providers without resolving any of them.
   */
  public static ScanPagerPresenter_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ScanController.ScanResultAction> resultActionProvider,
      Provider<ScanPagerViewModel> viewModelProvider) {
    return new ScanPagerPresenter_Factory(disposableManagerProvider, resultActionProvider, viewModelProvider);
  }
}
