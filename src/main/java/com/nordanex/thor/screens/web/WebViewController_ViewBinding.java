/*
 * Assigns WebViewController's webView and toolbar fields from its view, throwing if either is
 * missing or has another type. unbind sets both back to null. target is cleared first, so a second
 * unbind throws.
 */
package com.nordanex.thor.screens.web;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class WebViewController_ViewBinding implements Unbinder {
  private WebViewController target;

  public WebViewController_ViewBinding(WebViewController target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, pl.greenway.evcharge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    WebViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.toolbar = null;
  }
}
