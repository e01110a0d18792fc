/*
 * Connects the booking-creation layout to its controller. Five text views, a toolbar and a button
 * are written into controller fields, and three views get click handlers that call the
 * controller's onActionClicked, onFromClicked and onToClicked. The binding keeps its own
 * references to the three clickable views so that unbind can detach their listeners after it has
 * cleared the controller fields. Construction must finish before unbind, and unbind works only
 * once.
 */
package com.nordanex.thor.screens.booking.create;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import pl.greenway.evcharge.R;

public final class CreateBookingController_ViewBinding implements Unbinder {
  private CreateBookingController target;

  /**
   * Kept here as well as in the controller's bookBtn field, so unbind can still remove the click
   * listener after that field is nulled.
   */
  private View bookBtn;

  /**
   * The from and to icons have no controller field, so only this binding holds them, and it needs
   * them to remove their listeners.
   */
  private View fromIcon;

  private View toIcon;

  public CreateBookingController_ViewBinding(final CreateBookingController target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleText'", TextView.class);
    target.fromText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_from, "field 'fromText'", TextView.class);
    target.fromLabelText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_from_label, "field 'fromLabelText'", TextView.class);
    target.toText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_to, "field 'toText'", TextView.class);
    target.toLabelText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_to_label, "field 'toLabelText'", TextView.class);
    // One lookup serves both the field and the click handler; castView then checks that the same
    // view is a MaterialButton and fails otherwise.
    view = Utils.findRequiredView(source, com.nordanex.thor.R.id.btn_book, "field 'bookBtn' and method 'onActionClicked'");
    target.bookBtn = Utils.castView(view, com.nordanex.thor.R.id.btn_book, "field 'bookBtn'", MaterialButton.class);
    bookBtn = view;
    // Butter Knife's debouncing listener filters rapid repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActionClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, com.nordanex.thor.R.id.iv_from, "method 'onFromClicked'");
    fromIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFromClicked();
      }
    });
    view = Utils.findRequiredView(source, com.nordanex.thor.R.id.iv_to, "method 'onToClicked'");
    toIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CreateBookingController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.fromText = null;
    target.fromLabelText = null;
    target.toText = null;
    target.toLabelText = null;
    target.bookBtn = null;
    target.toolbar = null;

    // Each listener holds the controller, so removing it stops the view from keeping the
    // controller reachable.
    bookBtn.setOnClickListener(null);
    bookBtn = null;
    fromIcon.setOnClickListener(null);
    fromIcon = null;
    toIcon.setOnClickListener(null);
    toIcon = null;
  }
}
