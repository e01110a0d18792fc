/*
 * Builds CardsListPresenter instances from eleven providers that the constructor only stores.
 * Nothing is resolved until get is called, and each get call resolves the providers again and
 * creates a new presenter. Any sharing of instances between presenters therefore comes only from
 * the scopes behind the providers passed in. The static create method does the same job as the
 * constructor and takes its arguments in the same order.
 */
package com.nordanex.thor.screens.payment.cards_list;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager;
import com.nordanex.thor.screens.payment.helpers.PaymentHelperViewModel;
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.GlobalUndoHandler;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardsListPresenter_Factory implements Factory<CardsListPresenter> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  /**
   * Unlike the other providers, this one reaches the presenter unresolved, so the presenter
   * decides when, and whether, a PaymentCardsManager is obtained.
   */
  private final Provider<PaymentCardsManager> paymentCardsManagerProvider;

  private final Provider<CardsListViewModel> viewModelProvider;

  private final Provider<PaymentHelperViewModel> pProviderViewModelProvider;

  private final Provider<PaymentProviderHelper> paymentProviderHelperProvider;

  private final Provider<GlobalUndoHandler> globalUndoHandlerProvider;

  public CardsListPresenter_Factory(Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider,
      Provider<CardsListViewModel> viewModelProvider,
      Provider<PaymentHelperViewModel> pProviderViewModelProvider,
      Provider<PaymentProviderHelper> paymentProviderHelperProvider,
      Provider<GlobalUndoHandler> globalUndoHandlerProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.paymentCardsManagerProvider = paymentCardsManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.pProviderViewModelProvider = pProviderViewModelProvider;
    this.paymentProviderHelperProvider = paymentProviderHelperProvider;
    this.globalUndoHandlerProvider = globalUndoHandlerProvider;
  }

  @Override
  public CardsListPresenter get() {
    // Arguments follow the presenter's constructor order. All except the card manager are resolved
    // here, from left to right. The data source is resolved before the presenter exists.
    // CardsListScreenModule binds the card renderer's listener to this same presenter, and that
    // renderer sits in the data source's renderer map, so the renderer must take its listener as a
    // Provider rather than an instance.
    return new CardsListPresenter(screenNavigatorProvider.get(), privateRepositoryProvider.get(), paymentRepositoryProvider.get(), activityViewModelProvider.get(), disposableManagerProvider.get(), dataSourceProvider.get(), paymentCardsManagerProvider, viewModelProvider.get(), pProviderViewModelProvider.get(), paymentProviderHelperProvider.get(), globalUndoHandlerProvider.get());
  }

  /**
   * Returns a new factory without calling any provider, so nothing in the graph is created until
   * get is used.
   */
  public static CardsListPresenter_Factory create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider,
      Provider<CardsListViewModel> viewModelProvider,
      Provider<PaymentHelperViewModel> pProviderViewModelProvider,
      Provider<PaymentProviderHelper> paymentProviderHelperProvider,
      Provider<GlobalUndoHandler> globalUndoHandlerProvider) {
    return new CardsListPresenter_Factory(screenNavigatorProvider, privateRepositoryProvider, paymentRepositoryProvider, activityViewModelProvider, disposableManagerProvider, dataSourceProvider, paymentCardsManagerProvider, viewModelProvider, pProviderViewModelProvider, paymentProviderHelperProvider, globalUndoHandlerProvider);
  }
}
