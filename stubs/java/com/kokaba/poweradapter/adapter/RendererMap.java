// Stand-in for the PowerAdapter library (com.kokaba.poweradapter, not published): renderer lookup shared by both data sources.
package com.kokaba.poweradapter.adapter;

import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Maps an item's renderKey to a view type and a view type to its renderer. */
final class RendererMap {
    private final Map<String, ItemRenderer<? extends RecyclerItem>> renderers;
    private final List<String> keys = new ArrayList<>();

    RendererMap(Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
        this.renderers = renderers;
    }

    int viewTypeOf(RecyclerItem item) {
        String key = item.renderKey();
        if (!renderers.containsKey(key)) {
            throw new IllegalStateException("No ItemRenderer for render key " + key);
        }
        int index = keys.indexOf(key);
        if (index < 0) {
            keys.add(key);
            index = keys.size() - 1;
        }
        return index;
    }

    @SuppressWarnings("unchecked")
    ItemRenderer<RecyclerItem> rendererOf(int viewType) {
        return (ItemRenderer<RecyclerItem>) renderers.get(keys.get(viewType));
    }
}
