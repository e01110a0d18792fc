package com.nordanex.thor.screens.session.list;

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

import io.reactivex.Single;

import java.util.Map;

import javax.inject.Provider;

@dagger.Module
public abstract class PastSessionsModule {
    /**
     * One session cache per screen, shared by the presenter and the paged data source factory.
     * A page is fetched on the subscribing thread (the paging fetch thread), so the first PagedList
     * already holds page 1 when the presenter expands its newest session.
     */
    @ScreenScope
    @Provides
    static CrudRepository<RecyclerItem> providePastSessionsRepo(Provider<DuskyPrivateRepository> repositoryProvider) {
        return new DefaultCrudRepository<>(
                (pageSize, page) -> Single.fromCallable(() -> repositoryProvider.get().getPastSessions(pageSize, page).blockingGet())
                        .map(PaginatedContent::toRecyclerItem));
    }

    @ScreenScope
    @Provides
    static RecyclerPagedDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> itemRenderers) {
        return new RecyclerPagedDataSource(itemRenderers);
    }

    @Binds
    @IntoMap
    @StringKey("PastSession")
    abstract ItemRenderer<? extends RecyclerItem> bindPastSessionRenderer(PastSessionRenderer renderer);

    @Binds
    @IntoMap
    @StringKey("ListTextSeparator")
    abstract ItemRenderer<? extends RecyclerItem> bindSeparatorRenderer(ListTextSeparatorRenderer renderer);

    @Binds
    @IntoMap
    @StringKey("EmptyListItem")
    abstract ItemRenderer<? extends RecyclerItem> bindEmptyListRenderer(EmptyListItemRenderer renderer);
}
