/*
 * Binds the password-reset screen's views from an inflated layout onto fields of a
 * PasswordResetController and sends taps on the send-email button to its onSendEmailClicked
 * method. The constructor does every lookup at once, and each lookup fails if the id is missing or
 * the view has the wrong type. unbind clears the same fields and detaches the click listener. A
 * binding can be unbound only once, because a second call finds target null and throws.
 */
package com.nordanex.thor.screens.password_reset;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class PasswordResetController_ViewBinding implements Unbinder {
  private PasswordResetController target;

  /**
   * Holds the button apart from the controller's field so that unbind can still detach its
   * listener after that field has been nulled.
   */
  private View sendEmailButtonView;

  public PasswordResetController_ViewBinding(PasswordResetController target, View source) {
    this.target = target;

    View view;
    target.introductionText = Utils.findRequiredViewAsType(source, R.id.tv_enter_email, "field 'introductionText'", TextView.class);
    target.emailTil = Utils.findRequiredViewAsType(source, R.id.til_email, "field 'emailTil'", TextInputLayout.class);
    target.emailText = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'emailText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_email, "field 'sendEmailButton' and method 'onSendEmailClicked'");
    target.sendEmailButton = Utils.castView(view, R.id.btn_send_email, "field 'sendEmailButton'", MaterialButton.class);
    sendEmailButtonView = view;
    // DebouncingOnClickListener filters rapid repeat taps before doClick runs, so one burst of
    // taps starts a single send.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSendEmailClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, pl.greenway.evcharge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progessView = Utils.findRequiredView(source, R.id.loading_indicator, "field 'progessView'");
  }

  @Override
  public void unbind() {
    PasswordResetController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call fail at the check above.
    this.target = null;

    target.introductionText = null;
    target.emailTil = null;
    target.emailText = null;
    target.sendEmailButton = null;
    target.toolbar = null;
    target.progessView = null;

    // Removing the listener drops the anonymous class's reference to the controller, so the view
    // no longer keeps it reachable.
    sendEmailButtonView.setOnClickListener(null);
    sendEmailButtonView = null;
  }
}
