/*
 * Sets a section header row's parent view and title text on its ViewBinder, failing at once if
 * either view is missing or mistyped. unbind() clears both fields.
 */
package com.nordanex.thor.base.renderers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.greenway.evcharge.R;

public final class ListSectionRenderer$ViewBinder_ViewBinding implements Unbinder {
    private ListSectionRenderer.ViewBinder target;

    public ListSectionRenderer$ViewBinder_ViewBinding(ListSectionRenderer.ViewBinder target, View source) {
        this.target = target;

        target.parentView = Utils.findRequiredView(source, R.id.parent_view, "field 'parentView'");
        target.titleText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_section_title, "field 'titleText'", TextView.class);
    }

    @Override
    public void unbind() {
        ListSectionRenderer.ViewBinder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling target before the fields makes any later unbind call throw.
        this.target = null;

        target.parentView = null;
        target.titleText = null;
    }
}
