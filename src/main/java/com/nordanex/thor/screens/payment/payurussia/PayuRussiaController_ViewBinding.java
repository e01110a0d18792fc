/*
 * Butter Knife binding that sets PayuRussiaController's web view from the inflated layout and
 * clears it again on unbind.
 */
package com.nordanex.thor.screens.payment.payurussia;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class PayuRussiaController_ViewBinding implements Unbinder {
  private PayuRussiaController target;

  public PayuRussiaController_ViewBinding(PayuRussiaController target, View source) {
    this.target = target;

    // Throws if R.id.web_view is absent or is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    PayuRussiaController target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
