/*
 * Dagger factory that builds a PaymentCardsManager from eight providers. These cover lifecycle
 * disposal, the recycler data source, payment and private repositories, the card-list items
 * repository, the activity view model, an init object and the global undo handler. The constructor
 * only stores the providers. Each get call resolves all eight providers in constructor-argument
 * order and builds a new manager. create is a static way to build the factory with the same
 * arguments as the constructor.
 */
package com.nordanex.thor.screens.payment.cards;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.util.GlobalUndoHandler;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentCardsManager_Factory implements Factory<PaymentCardsManager> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<DuskyPrivateRepository> privateRepoProvider;

  /**
   * Supplies the items repository that PaymentCardsModule builds at ScreenScope.
   */
  private final Provider<PaymentCardsListRecyclerItemsRepository> paymentsCardsListRecyclerItemsRepositoryProvider;

  private final Provider<ActivityViewModel> rootViewModelProvider;

  /**
   * Resolved on every get call, like the other providers, so the manager receives whatever this
   * provider currently returns.
   */
  private final Provider<PaymentCardsManagerInitObj> initObjProvider;

  private final Provider<GlobalUndoHandler> globalUndoHandlerProvider;

  public PaymentCardsManager_Factory(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepoProvider,
      Provider<PaymentCardsListRecyclerItemsRepository> paymentsCardsListRecyclerItemsRepositoryProvider,
      Provider<ActivityViewModel> rootViewModelProvider,
      Provider<PaymentCardsManagerInitObj> initObjProvider,
      Provider<GlobalUndoHandler> globalUndoHandlerProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.privateRepoProvider = privateRepoProvider;
    this.paymentsCardsListRecyclerItemsRepositoryProvider = paymentsCardsListRecyclerItemsRepositoryProvider;
    this.rootViewModelProvider = rootViewModelProvider;
    this.initObjProvider = initObjProvider;
    this.globalUndoHandlerProvider = globalUndoHandlerProvider;
  }

  @Override
  public PaymentCardsManager get() {
    // A new manager is created on each call. Scoped providers still return shared objects: the
    // ScreenScope items repository and data source are the same instances on every get call within
    // one screen scope.
    return new PaymentCardsManager(disposableManagerProvider.get(), dataSourceProvider.get(), paymentRepositoryProvider.get(), privateRepoProvider.get(), paymentsCardsListRecyclerItemsRepositoryProvider.get(), rootViewModelProvider.get(), initObjProvider.get(), globalUndoHandlerProvider.get());
  }

  /**
   * Takes the same eight providers in the same order as the constructor and only forwards them. No
   * provider is resolved until get is called.
   */
  public static PaymentCardsManager_Factory create(
      javax.inject.Provider<DisposableManager> disposableManagerProvider,
      javax.inject.Provider<RecyclerDataSource> dataSourceProvider,
      javax.inject.Provider<PaymentRepository> paymentRepositoryProvider,
      javax.inject.Provider<DuskyPrivateRepository> privateRepoProvider,
      javax.inject.Provider<PaymentCardsListRecyclerItemsRepository> paymentsCardsListRecyclerItemsRepositoryProvider,
      javax.inject.Provider<ActivityViewModel> rootViewModelProvider,
      javax.inject.Provider<PaymentCardsManagerInitObj> initObjProvider,
      javax.inject.Provider<GlobalUndoHandler> globalUndoHandlerProvider) {
    return new PaymentCardsManager_Factory(disposableManagerProvider, dataSourceProvider, paymentRepositoryProvider, privateRepoProvider, paymentsCardsListRecyclerItemsRepositoryProvider, rootViewModelProvider, initObjProvider, globalUndoHandlerProvider);
  }
}
