/*
 * Binds the privacy policy screen's views to its controller with ButterKnife and connects the
 * scroll-to-top button to onScrollTopFabClicked(). The constructor must run before the controller
 * touches any of these fields. unbind() reverses it, nulling each field and detaching the click
 * listener.
 */
package com.nordanex.thor.screens.settings.privacypolicy;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pl.greenway.evcharge.R;

public final class SettingsPrivacyPolicyController_ViewBinding implements Unbinder {
  private SettingsPrivacyPolicyController target;

  /**
   * Kept only so unbind() can remove the click listener it set, after the controller's own field
   * has been cleared.
   */
  private View fabScrollToTopView;

  public SettingsPrivacyPolicyController_ViewBinding(SettingsPrivacyPolicyController target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressView = Utils.findRequiredView(source, com.nordanex.thor.R.id.loading_indicator, "field 'progressView'");
    target.scrollView = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.scroll_view_ppolicy, "field 'scrollView'", ScrollView.class);
    target.contentText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_content, "field 'contentText'", TextView.class);
    target.acceptedText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_accepted_on, "field 'acceptedText'", TextView.class);
    View view;
    // A missing view, or one of the wrong type, makes ButterKnife throw IllegalStateException, and
    // this description string names the field and handler in that message.
    view = Utils.findRequiredView(source, com.nordanex.thor.R.id.fab_scroll_top, "field 'fabScrollToTop' and method 'onScrollTopFabClicked'");
    target.fabScrollToTop = Utils.castView(view, com.nordanex.thor.R.id.fab_scroll_top, "field 'fabScrollToTop'", FloatingActionButton.class);
    fabScrollToTopView = view;
    // The debounced listener calls the controller's handler and holds the controller, so the view
    // keeps the controller reachable until unbind() clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScrollTopFabClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsPrivacyPolicyController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressView = null;
    target.scrollView = null;
    target.contentText = null;
    target.acceptedText = null;
    target.fabScrollToTop = null;

    fabScrollToTopView.setOnClickListener(null);
    fabScrollToTopView = null;
  }
}
