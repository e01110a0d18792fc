/*
 * Supplies the invoice CrudRepository by delegating to InvoicesScreenModule.provideInvoicesRepo.
 * Both get and the static proxy method pass the requester provider through unresolved, so no
 * DuskyPrivateRequester is obtained until the repository loads data. Both methods reject a null
 * result.
 */
package com.nordanex.thor.screens.payment.invoices;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester;
import com.nordanex.thor.util.CrudRepository;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoicesScreenModule_ProvideInvoicesRepoFactory implements Factory<CrudRepository<RecyclerItem>> {
  private final Provider<DuskyPrivateRequester> requesterProvider;

  public InvoicesScreenModule_ProvideInvoicesRepoFactory(
      Provider<DuskyPrivateRequester> requesterProvider) {
    this.requesterProvider = requesterProvider;
  }

  @Override
  public CrudRepository<RecyclerItem> get() {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null, so a caller of get cannot receive a null repository.
    return Preconditions.checkNotNull(InvoicesScreenModule.provideInvoicesRepo(requesterProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InvoicesScreenModule_ProvideInvoicesRepoFactory create(
      Provider<DuskyPrivateRequester> requesterProvider) {
    return new InvoicesScreenModule_ProvideInvoicesRepoFactory(requesterProvider);
  }

  /**
   * Makes the same call as get but takes the provider as an argument instead of using the stored
   * one, so each call builds a new repository.
   */
  public static CrudRepository<RecyclerItem> proxyProvideInvoicesRepo(
      Provider<DuskyPrivateRequester> requesterProvider) {
    return Preconditions.checkNotNull(InvoicesScreenModule.provideInvoicesRepo(requesterProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
