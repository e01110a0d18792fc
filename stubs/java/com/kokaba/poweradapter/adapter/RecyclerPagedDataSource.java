// Stand-in for the PowerAdapter library (com.kokaba.poweradapter, not published): the paged rows of a PagedRecyclerAdapter.
package com.kokaba.poweradapter.adapter;

import androidx.paging.PagedList;

import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Holds the current PagedList and the renderers (keyed by renderKey); hands each new list to its adapters. */
public class RecyclerPagedDataSource {
    final RendererMap renderers;
    private PagedList<RecyclerItem> data;
    private final List<PagedRecyclerAdapter> adapters = new ArrayList<>();

    public RecyclerPagedDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
        this.renderers = new RendererMap(renderers);
    }

    public void setData(PagedList<RecyclerItem> data) {
        this.data = data;
        for (PagedRecyclerAdapter adapter : adapters) {
            adapter.submitList(data);
        }
    }

    public PagedList<RecyclerItem> getData() {
        return data;
    }

    void attach(PagedRecyclerAdapter adapter) {
        adapters.add(adapter);
        if (data != null) {
            adapter.submitList(data);
        }
    }
}
