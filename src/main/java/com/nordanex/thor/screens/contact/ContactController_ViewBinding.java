/*
 * Binds a ContactController's toolbar, two icons, three texts and support button from its layout
 * through ButterKnife, and sends support button clicks to onSupportClicked. unbind clears all
 * seven fields and the listener, and may run only once.
 */
package com.nordanex.thor.screens.contact;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import pl.greenway.evcharge.R;

public final class ContactController_ViewBinding implements Unbinder {
  private ContactController target;

  private View supportBtnView;

  public ContactController_ViewBinding(ContactController target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The ids come from two R classes: toolbar and tv_message use the imported one, and the rest
    // use the fully qualified com.nordanex.thor.R. Every id must resolve to a view in the source
    // layout, or the lookup throws.
    target.phoneImage = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.iv_icon_phone, "field 'phoneImage'", ImageView.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'messageText'", TextView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_phone_number, "field 'phoneText'", TextView.class);
    target.emailImage = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.iv_email, "field 'emailImage'", ImageView.class);
    target.emailText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_email, "field 'emailText'", TextView.class);
    View view;
    // Found as a plain View first, because the same object is both cast into supportBtn and kept
    // in supportBtnView for unbind.
    view = Utils.findRequiredView(source, com.nordanex.thor.R.id.btn_support, "field 'supportBtn' and method 'onSupportClicked'");
    target.supportBtn = Utils.castView(view, com.nordanex.thor.R.id.btn_support, "field 'supportBtn'", MaterialButton.class);
    supportBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped here because onSupportClicked takes no arguments. Rapid
        // repeat clicks are filtered by the debouncing listener.
        target.onSupportClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ContactController target = this.target;
    // Once target is null, calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.phoneImage = null;
    target.messageText = null;
    target.phoneText = null;
    target.emailImage = null;
    target.emailText = null;
    target.supportBtn = null;

    // The anonymous listener above captured the controller, so detaching it stops the button from
    // keeping the controller alive.
    supportBtnView.setOnClickListener(null);
    supportBtnView = null;
  }
}
