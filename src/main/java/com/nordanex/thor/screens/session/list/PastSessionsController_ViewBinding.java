/*
 * Binds the past-sessions list and its error text from source into the controller. unbind nulls
 * both fields and the target, and throws if called a second time.
 */
package com.nordanex.thor.screens.session.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.greenway.evcharge.R;

public final class PastSessionsController_ViewBinding implements Unbinder {
    private PastSessionsController target;

    public PastSessionsController_ViewBinding(PastSessionsController target, View source) {
        this.target = target;

        target.pastSessionsList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'pastSessionsList'", RecyclerView.class);
        // Throws if tv_error is absent from source or is not a TextView.
        target.errorText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_error, "field 'errorText'", TextView.class);
    }

    @Override
    public void unbind() {
        PastSessionsController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pastSessionsList = null;
        target.errorText = null;
    }
}
