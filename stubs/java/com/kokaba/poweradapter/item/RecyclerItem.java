// Stand-in for the PowerAdapter library (com.kokaba.poweradapter, not published): a list row's model.
package com.kokaba.poweradapter.item;

/** One row of a list: a stable id and the key of the {@link ItemRenderer} that draws it. */
public interface RecyclerItem {
    long getId();

    String renderKey();
}
