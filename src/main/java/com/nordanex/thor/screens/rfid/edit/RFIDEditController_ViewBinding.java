/*
 * Wires an RFIDEditController's action button, texts and toolbar to views under a source view, and
 * releases them in unbind(). Each lookup requires the view to exist with the stated type, so a
 * layout missing any of these ids fails while the binding is constructed. unbind() may succeed
 * only once, after which the controller's bound fields are all null.
 */
package com.nordanex.thor.screens.rfid.edit;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;

public final class RFIDEditController_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind() call.
   */
  private RFIDEditController target;

  public RFIDEditController_ViewBinding(RFIDEditController target, View source) {
    this.target = target;

    target.actionButton = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'actionButton'", MaterialButton.class);
    // titleText and toolbar resolve through pl.greenway.evcharge.R, the rest through
    // com.nordanex.thor.R.
    target.titleText = Utils.findRequiredViewAsType(source, pl.greenway.evcharge.R.id.tv_title, "field 'titleText'", TextView.class);
    target.numberText = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'numberText'", TextView.class);
    target.issuedText = Utils.findRequiredViewAsType(source, R.id.tv_date_issued, "field 'issuedText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, pl.greenway.evcharge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.expiredMessageText = Utils.findRequiredViewAsType(source, R.id.tv_expired_message, "field 'expiredMessageText'", TextView.class);
  }

  @Override
  public void unbind() {
    RFIDEditController target = this.target;
    // Guards against a double unbind: the second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionButton = null;
    target.titleText = null;
    target.numberText = null;
    target.issuedText = null;
    target.toolbar = null;
    target.expiredMessageText = null;
  }
}
