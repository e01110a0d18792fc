// Stand-in for the PowerAdapter library (com.kokaba.poweradapter, not published): draws one kind of row.
package com.kokaba.poweradapter.item;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

/** Creates the view of one row kind and binds an item to it. */
public interface ItemRenderer<T> {
    @LayoutRes
    int layoutRes();

    View createView(ViewGroup parent);

    void render(View itemView, T item);
}
