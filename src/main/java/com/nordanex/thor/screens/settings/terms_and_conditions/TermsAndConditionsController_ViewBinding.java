/*
 * Connects the terms and conditions screen to its layout with ButterKnife. The text views, toolbar
 * and loading indicator become controller fields, and the read-more and disagree buttons are
 * routed to onReadMoreClicked() and onDisagreeClicked(). Each button is looked up once and stored
 * both on the controller and in this binding. That lets unbind() detach their listeners after
 * clearing the controller's fields.
 */
package com.nordanex.thor.screens.settings.terms_and_conditions;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import pl.greenway.evcharge.R;

public final class TermsAndConditionsController_ViewBinding implements Unbinder {
  private TermsAndConditionsController target;

  /**
   * Binding-side copies of the two button views, used only by unbind() to remove their listeners.
   */
  private View readMoreBtnView;

  private View disagreeBtnView;

  public TermsAndConditionsController_ViewBinding(TermsAndConditionsController target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressView = Utils.findRequiredView(source, com.nordanex.thor.R.id.loading_indicator, "field 'progressView'");
    target.contentText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_content, "field 'contentText'", TextView.class);
    target.acceptedText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_accepted_on, "field 'acceptedText'", TextView.class);
    // One local view variable is reused for both buttons, and each button is stored in its fields
    // before the variable is reassigned.
    View view;
    view = Utils.findRequiredView(source, com.nordanex.thor.R.id.btn_read_more, "field 'readMoreBtn' and method 'onReadMoreClicked'");
    target.readMoreBtn = Utils.castView(view, com.nordanex.thor.R.id.btn_read_more, "field 'readMoreBtn'", MaterialButton.class);
    readMoreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReadMoreClicked();
      }
    });
    // As with the read-more button, an absent or wrong-typed btn_disagree throws
    // IllegalStateException during construction.
    view = Utils.findRequiredView(source, com.nordanex.thor.R.id.btn_disagree, "field 'disagreeBtn' and method 'onDisagreeClicked'");
    target.disagreeBtn = Utils.castView(view, com.nordanex.thor.R.id.btn_disagree, "field 'disagreeBtn'", MaterialButton.class);
    disagreeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisagreeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TermsAndConditionsController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressView = null;
    target.contentText = null;
    target.acceptedText = null;
    target.readMoreBtn = null;
    target.disagreeBtn = null;

    // Removing the listeners breaks the view-to-controller link held by each anonymous listener,
    // which captured target.
    readMoreBtnView.setOnClickListener(null);
    readMoreBtnView = null;
    disagreeBtnView.setOnClickListener(null);
    disagreeBtnView = null;
  }
}
