/*
 * Connects a ConnectorTariffRenderer.ViewBinder to its row layout. The constructor looks up five
 * views by id and writes them into the binder's fields, and unbind sets each of them back to null.
 * Each lookup uses ButterKnife's required-view helpers, so a missing id or a view of the wrong
 * type fails during construction, and the error message names the field.
 */
package com.nordanex.thor.screens.pricing;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class ConnectorTariffRenderer$ViewBinder_ViewBinding implements Unbinder {
    private ConnectorTariffRenderer.ViewBinder target;

    public ConnectorTariffRenderer$ViewBinder_ViewBinding(ConnectorTariffRenderer.ViewBinder target, View source) {
        this.target = target;

        target.descText = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'descText'", TextView.class);
        target.titleText = Utils.findRequiredViewAsType(source, pl.greenway.evcharge.R.id.tv_title, "field 'titleText'", TextView.class);
        target.parentView = Utils.findRequiredView(source, pl.greenway.evcharge.R.id.parent_view, "field 'parentView'");
        target.priceBreakdownLayout = Utils.findRequiredViewAsType(source, R.id.ll_breakdown, "field 'priceBreakdownLayout'", LinearLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.wv_price, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        ConnectorTariffRenderer.ViewBinder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a second unbind call hits the check above and throws instead
        // of running twice.
        this.target = null;

        target.descText = null;
        target.titleText = null;
        target.parentView = null;
        target.priceBreakdownLayout = null;
        target.webView = null;
    }
}
