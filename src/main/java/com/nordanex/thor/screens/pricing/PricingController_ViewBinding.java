/*
 * Butter Knife view binding for the pricing screen. The constructor fills PricingController's
 * toolbar, loading indicator, tariffs list and error text from the layout, and unbind() clears
 * them.
 */
package com.nordanex.thor.screens.pricing;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views of PricingController. Each lookup throws if the view is missing or has
 * another type.
 */
public final class PricingController_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run.
   */
  private PricingController target;

  public PricingController_ViewBinding(PricingController target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, pl.greenway.evcharge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The loading indicator is bound as a plain View with no type check, so a view of any type
    // fits at that id.
    target.loadingIndicator = Utils.findRequiredView(source, com.nordanex.thor.R.id.loading_indicator, "field 'loadingIndicator'");
    target.tariffsList = Utils.findRequiredViewAsType(source, pl.greenway.evcharge.R.id.recycler_view, "field 'tariffsList'", RecyclerView.class);
    target.errorText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_error, "field 'errorText'", TextView.class);
  }

  @Override
  public void unbind() {
    PricingController target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingIndicator = null;
    target.tariffsList = null;
    target.errorText = null;
  }
}
