/*
 * Finds the title text view and the root view in an inflated row and stores them on a
 * ListItemTitleRenderer.ViewBinder, then clears them again on unbind.
 */
package com.nordanex.thor.views.generic_list_items;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.greenway.evcharge.R;

public final class ListItemTitleRenderer$ViewBinder_ViewBinding implements Unbinder {
    private ListItemTitleRenderer.ViewBinder target;

    public ListItemTitleRenderer$ViewBinder_ViewBinding(ListItemTitleRenderer.ViewBinder target, View source) {
        this.target = target;

        // Each lookup throws, with a message naming the field, if the view is missing from the
        // layout.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleText'", TextView.class);
        target.parentView = Utils.findRequiredView(source, R.id.root_view, "field 'parentView'");
    }

    @Override
    public void unbind() {
        ListItemTitleRenderer.ViewBinder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling target first makes a second unbind throw.
        this.target = null;

        target.titleText = null;
        target.parentView = null;
    }
}
