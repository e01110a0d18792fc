// Stand-in for the PowerAdapter library (com.kokaba.poweradapter, not published): the rows of a RecyclerAdapter.
package com.kokaba.poweradapter.adapter;

import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Holds the current rows and the renderers (keyed by renderKey); tells its adapters when the rows change. */
public class RecyclerDataSource {
    final RendererMap renderers;
    private final List<RecyclerItem> items = new ArrayList<>();
    private final List<RecyclerAdapter> adapters = new ArrayList<>();

    public RecyclerDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
        this.renderers = new RendererMap(renderers);
    }

    public void setData(List<? extends RecyclerItem> data) {
        items.clear();
        items.addAll(data);
        for (RecyclerAdapter adapter : adapters) {
            adapter.notifyDataSetChanged();
        }
    }

    public int getItemCount() {
        return items.size();
    }

    public RecyclerItem getItem(int position) {
        return items.get(position);
    }

    void attach(RecyclerAdapter adapter) {
        adapters.add(adapter);
    }
}
