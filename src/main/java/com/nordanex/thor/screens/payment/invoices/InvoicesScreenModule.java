/*
 * Wires the invoices screen. It provides a screen-scoped CrudRepository that fetches invoices
 * through DuskyPrivateRequester and turns each PaginatedContent result into recycler items. It
 * also provides a paged data source whose rows are drawn by renderers looked up under the keys
 * Invoice and EmptyListItem.
 */
package com.nordanex.thor.screens.payment.invoices;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.model.PaginatedContent;
import com.nordanex.thor.util.CrudRepository;
import com.nordanex.thor.util.DefaultCrudRepository;
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import java.util.Map;

import javax.inject.Provider;

@dagger.Module
public abstract class InvoicesScreenModule {
    @ScreenScope
    @Provides
    static CrudRepository<RecyclerItem> provideInvoicesRepo(Provider<DuskyPrivateRequester> requesterProvider) {
        // The requester is fetched from its provider on every load, not when the repository is
        // built. Both lambda arguments go to getInvoices unchanged.
        return new DefaultCrudRepository<>(
                (p, ps) -> requesterProvider.get().getInvoices(p, ps).map(PaginatedContent::toRecyclerItem));
    }

    /**
     * One paged data source per screen scope, shared by every class on the screen that injects it.
     */
    @ScreenScope
    @Provides
    static RecyclerPagedDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> itemRenderers) {
        return new RecyclerPagedDataSource(itemRenderers);
    }

    @Binds
    @IntoMap
    @StringKey("Invoice")
    abstract ItemRenderer<? extends RecyclerItem> bindInvoiceRenderer(InvoiceRenderer renderer);

    @Binds
    @IntoMap
    @StringKey("EmptyListItem")
    abstract ItemRenderer<? extends RecyclerItem> bindEmptyListRenderer(EmptyListItemRenderer renderer);
}
