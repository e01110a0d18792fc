/*
 * Wires the ticket list of one screen: a cache that loads tickets page by page from the private
 * repository and turns each page into list items, a paged data source that draws the rows, and the
 * row renderers it picks from. Each @IntoMap binding adds one entry under its @StringKey to the
 * renderer map that provideDataSource receives.
 */
package com.nordanex.thor.screens.support.tickets;

import com.nordanex.thor.base.renderers.EmptyListItemRenderer;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.model.PaginatedContent;
import com.nordanex.thor.util.CrudRepository;
import com.nordanex.thor.util.DefaultCrudRepository;
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import java.util.Map;

import javax.inject.Provider;

@dagger.Module
public abstract class TicketsModule {
    /**
     * One ticket cache per screen, shared by the presenter and the paged data source factory.
     */
    @ScreenScope
    @Provides
    static CrudRepository<RecyclerItem> provideTicketsRepo(Provider<DuskyPrivateRepository> repositoryProvider) {
        // The loader takes pageSize and page and looks the repository up through its Provider on
        // each request, so the repository is created only when a page is first needed.
        return new DefaultCrudRepository<>(
                (pageSize, page) -> repositoryProvider.get().getTickets(pageSize, page).map(PaginatedContent::toRecyclerItem));
    }

    /**
     * Screen-scoped, so every class of this screen that injects the data source gets the same
     * instance and the same rows.
     */
    @ScreenScope
    @Provides
    static RecyclerPagedDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> itemRenderers) {
        return new RecyclerPagedDataSource(itemRenderers);
    }

    @Binds
    @IntoMap
    @StringKey("Ticket")
    abstract ItemRenderer<? extends RecyclerItem> bindTicketRenderer(TicketRenderer renderer);

    /**
     * Rows of the EmptyListItem kind are drawn by EmptyListItemRenderer, for example when the
     * loaded list has no tickets.
     */
    @Binds
    @IntoMap
    @StringKey("EmptyListItem")
    abstract ItemRenderer<? extends RecyclerItem> bindEmptyListRenderer(EmptyListItemRenderer renderer);
}
