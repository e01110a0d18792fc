/*
 * Fills the four view fields of a payment card row's binder from the row's view hierarchy, and
 * clears them again. The constructor looks up each view by id and fails if one is missing or has
 * the wrong type. Unbind clears the fields once and throws if called a second time.
 */
package com.nordanex.thor.screens.payment.cards_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.greenway.evcharge.R;

public final class ListItemPaymentCardRenderer$ViewBinder_ViewBinding implements Unbinder {
    private ListItemPaymentCardRenderer.ViewBinder target;

    public ListItemPaymentCardRenderer$ViewBinder_ViewBinding(ListItemPaymentCardRenderer.ViewBinder target, View view) {
        this.target = target;
        target.rootView = Utils.findRequiredView(view, R.id.root_view, "field 'rootView'");
        target.titleText = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'titleText'", TextView.class);
        target.defaultBtn = Utils.findRequiredViewAsType(view, com.nordanex.thor.R.id.ib_default, "field 'defaultBtn'",
                ImageView.class);
        target.cardNumberText = Utils.findRequiredViewAsType(view, com.nordanex.thor.R.id.tv_card_number,
                "field 'cardNumberText'", TextView.class);
    }

    @Override
    public void unbind() {
        ListItemPaymentCardRenderer.ViewBinder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target before the fields makes any later unbind hit the exception above
        // instead of silently running again.
        this.target = null;

        target.rootView = null;
        target.titleText = null;
        target.defaultBtn = null;
        target.cardNumberText = null;
    }
}
