/*
 * Connects a navigation list row's views to its ViewBinder fields: the icon, the title and the
 * parent view are each looked up by id when the binding is made. unbind() releases them by nulling
 * those fields, and it may be called only once.
 */
package com.nordanex.thor.base.renderers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.greenway.evcharge.R;

public final class ListNavigationRenderer$ViewBinder_ViewBinding implements Unbinder {
    private ListNavigationRenderer.ViewBinder target;

    public ListNavigationRenderer$ViewBinder_ViewBinding(ListNavigationRenderer.ViewBinder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted string names the field in that error.
        target.iconImage = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.iv_list_icon, "field 'iconImage'", ImageView.class);
        target.titleText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_item, "field 'titleText'", TextView.class);
        target.parentView = Utils.findRequiredView(source, R.id.parent_view, "field 'parentView'");
    }

    @Override
    public void unbind() {
        ListNavigationRenderer.ViewBinder target = this.target;
        if (target == null) {
            // A second unbind throws, because the first one nulled target.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.iconImage = null;
        target.titleText = null;
        target.parentView = null;
    }
}
