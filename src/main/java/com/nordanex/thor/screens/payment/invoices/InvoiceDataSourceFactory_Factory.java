/*
 * Creates InvoiceDataSourceFactory instances from a DisposableManager provider and an invoice
 * CrudRepository provider. Both providers are resolved on every get call and passed in constructor
 * order. The factory keeps no state beyond the two providers, so each get yields a new
 * InvoiceDataSourceFactory.
 */
package com.nordanex.thor.screens.payment.invoices;

import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.util.CrudRepository;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceDataSourceFactory_Factory implements Factory<InvoiceDataSourceFactory>
{
    private final Provider<DisposableManager> disposableManagerProvider;
    private final Provider<CrudRepository<RecyclerItem>> invoicesCrudRepositoryProvider;

    public InvoiceDataSourceFactory_Factory(Provider<DisposableManager> disposableManagerProvider, Provider<CrudRepository<RecyclerItem>> invoicesCrudRepositoryProvider) {
        this.disposableManagerProvider = disposableManagerProvider;
        this.invoicesCrudRepositoryProvider = invoicesCrudRepositoryProvider;
    }

    @Override
    public InvoiceDataSourceFactory get() {
        // The disposable manager comes first and the repository second, matching the
        // InvoiceDataSourceFactory constructor.
        return new InvoiceDataSourceFactory(this.disposableManagerProvider.get(), this.invoicesCrudRepositoryProvider.get());
    }

    public static InvoiceDataSourceFactory_Factory create(Provider<DisposableManager> disposableManagerProvider, Provider<CrudRepository<RecyclerItem>> invoicesCrudRepositoryProvider) {
        return new InvoiceDataSourceFactory_Factory(disposableManagerProvider, invoicesCrudRepositoryProvider);
    }
}
