/*
 * Builds InvoicesPresenter instances from ten providers that the constructor stores. Each get
 * resolves all ten in constructor order and creates a new presenter, so which instances presenters
 * share depends only on the scopes behind those providers. The presenter receives both an
 * InvoiceDataSourceFactory and a RecyclerPagedDataSource. It also receives the invoice
 * CrudRepository, which the data source factory is built from too.
 */
package com.nordanex.thor.screens.payment.invoices;

import android.content.Context;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.CrudRepository;
import com.nordanex.thor.util.downloaders.InvoiceDownloader;
import com.nordanex.thor.util.settings.Settings;
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoicesPresenter_Factory implements Factory<InvoicesPresenter> {
  private final Provider<Settings> settingsProvider;

  private final Provider<InvoicesViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<InvoiceDataSourceFactory> dataSourceFactoryProvider;

  /**
   * Resolving this provider creates or reuses the paged data source and so its renderer map,
   * including InvoiceRenderer. That is why InvoiceRenderer takes the presenter only as a Provider.
   */
  private final Provider<RecyclerPagedDataSource> dataSourceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AuthRepository> authProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<InvoiceDownloader> invoiceDownloaderProvider;

  /**
   * Requests the same CrudRepository<RecyclerItem> key as InvoiceDataSourceFactory. When
   * InvoicesScreenModule supplies that key, its screen scope makes both receive one instance.
   */
  private final Provider<CrudRepository<RecyclerItem>> invoiceRepoProvider;

  public InvoicesPresenter_Factory(Provider<Settings> settingsProvider,
      Provider<InvoicesViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InvoiceDataSourceFactory> dataSourceFactoryProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<Context> contextProvider, Provider<AuthRepository> authProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<InvoiceDownloader> invoiceDownloaderProvider,
      Provider<CrudRepository<RecyclerItem>> invoiceRepoProvider) {
    this.settingsProvider = settingsProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.authProvider = authProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.invoiceDownloaderProvider = invoiceDownloaderProvider;
    this.invoiceRepoProvider = invoiceRepoProvider;
  }

  @Override
  public InvoicesPresenter get() {
    // Unlike the renderer factories, this factory resolves every dependency eagerly. Each provider
    // must therefore be able to supply its instance before the presenter exists.
    return new InvoicesPresenter(settingsProvider.get(), viewModelProvider.get(), screenNavigatorProvider.get(), dataSourceFactoryProvider.get(), dataSourceProvider.get(), contextProvider.get(), authProvider.get(), disposableManagerProvider.get(), invoiceDownloaderProvider.get(), invoiceRepoProvider.get());
  }

  /**
   * Creates a factory without touching any provider; the parameters follow the constructor's
   * order.
   */
  public static InvoicesPresenter_Factory create(Provider<Settings> settingsProvider,
      Provider<InvoicesViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InvoiceDataSourceFactory> dataSourceFactoryProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<Context> contextProvider, Provider<AuthRepository> authProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<InvoiceDownloader> invoiceDownloaderProvider,
      Provider<CrudRepository<RecyclerItem>> invoiceRepoProvider) {
    return new InvoicesPresenter_Factory(settingsProvider, viewModelProvider, screenNavigatorProvider, dataSourceFactoryProvider, dataSourceProvider, contextProvider, authProvider, disposableManagerProvider, invoiceDownloaderProvider, invoiceRepoProvider);
  }
}
