/*
 * Connects AddTicketController to its layout: the constructor looks each view up, fills the
 * controller's fields and attaches a click handler to the send button and a text watcher to the
 * message field, and unbind undoes all of it. Every lookup throws if the view is missing or has
 * another type, and the description string names the field and method that depend on it. The send
 * button, the message view and the watcher are also kept here so unbind can detach exactly the
 * listeners it added.
 */
package com.nordanex.thor.screens.support.tickets.add;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.nordanex.thor.views.MaterialSpinner;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class AddTicketController_ViewBinding implements Unbinder {
  private AddTicketController target;

  /**
   * Kept so unbind can clear the click listener of the same view.
   */
  private View addTicketButtonView;

  private View messageTextView;

  /**
   * The same watcher object must be passed to removeTextChangedListener, so the instance that was
   * added is stored here.
   */
  private TextWatcher messageTextViewTextWatcher;

  public AddTicketController_ViewBinding(final AddTicketController target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, pl.greenway.evcharge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // One lookup serves both the field and the click method, which is why the message names both.
    view = Utils.findRequiredView(source, pl.greenway.evcharge.R.id.btn_send, "field 'addTicketButton' and method 'onCreateTicketClicked'");
    target.addTicketButton = Utils.castView(view, pl.greenway.evcharge.R.id.btn_send, "field 'addTicketButton'", MaterialButton.class);
    addTicketButtonView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on one it has handled, so a
    // quick double tap calls onCreateTicketClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateTicketClicked(p0);
      }
    });
    target.progressView = Utils.findRequiredView(source, R.id.loading_indicator, "field 'progressView'");
    target.categoriesSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_categories, "field 'categoriesSpinner'", MaterialSpinner.class);
    target.subcategoriesSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_sub_categories, "field 'subcategoriesSpinner'", MaterialSpinner.class);
    target.messageTIL = Utils.findRequiredViewAsType(source, R.id.til_message, "field 'messageTIL'", TextInputLayout.class);
    view = Utils.findRequiredView(source, pl.greenway.evcharge.R.id.tv_message, "field 'messageText' and method 'onMessageChanged'");
    target.messageText = Utils.castView(view, pl.greenway.evcharge.R.id.tv_message, "field 'messageText'", TextView.class);
    messageTextView = view;
    // Only onTextChanged is forwarded: the controller gets the full current text after each
    // change, and the before and after callbacks stay empty.
    messageTextViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onMessageChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(messageTextViewTextWatcher);
  }

  @Override
  public void unbind() {
    AddTicketController target = this.target;
    // target doubles as the bound flag: null means unbind has already run, so a second call throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the controller drop its references to views of a layout that is
    // going away.
    target.toolbar = null;
    target.addTicketButton = null;
    target.progressView = null;
    target.categoriesSpinner = null;
    target.subcategoriesSpinner = null;
    target.messageTIL = null;
    target.messageText = null;

    // Detaching the listeners stops the views from holding handlers that reference the controller.
    addTicketButtonView.setOnClickListener(null);
    addTicketButtonView = null;
    ((TextView) messageTextView).removeTextChangedListener(messageTextViewTextWatcher);
    messageTextViewTextWatcher = null;
    messageTextView = null;
  }
}
