/*
 * Binds the add-card screen's toolbar, text fields, buttons and loading indicator onto an
 * AddCardController. It also routes taps on the add and scan buttons to onAddCard and onScanCard.
 * All lookups happen in the constructor, and each fails if its id is missing or its view has the
 * wrong type. unbind reverses this exactly once: it nulls every field, then detaches both click
 * listeners through the views stored here.
 */
package com.nordanex.thor.screens.payment.add_card;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.greenway.evcharge.R;

public final class AddCardController_ViewBinding implements Unbinder {
  private AddCardController target;

  /**
   * Kept so unbind can detach the add-card listener after the controller's addCardBtn field has
   * already been cleared.
   */
  private View addCardBtnView;

  /**
   * Same role as addCardBtnView, for the scan button.
   */
  private View scanCardBtnView;

  public AddCardController_ViewBinding(final AddCardController target, View source) {
    this.target = target;

    View view;
    // The toolbar id comes from pl.greenway.evcharge.R, while every other id here comes from
    // com.nordanex.thor.R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ccvTil = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.til_ccv, "field 'ccvTil'", TextInputLayout.class);
    target.nameTil = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.til_name, "field 'nameTil'", TextInputLayout.class);
    target.ccvText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_ccv, "field 'ccvText'", TextInputEditText.class);
    target.nameText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_name, "field 'nameText'", TextInputEditText.class);
    // The view is looked up untyped first because the same view is needed both as the typed field
    // and as the target for the click listener. The description names both the field and the
    // method, so a lookup failure points to each.
    view = Utils.findRequiredView(source, com.nordanex.thor.R.id.btn_add_card, "field 'addCardBtn' and method 'onAddCard'");
    target.addCardBtn = Utils.castView(view, com.nordanex.thor.R.id.btn_add_card, "field 'addCardBtn'", MaterialButton.class);
    addCardBtnView = view;
    // The listener captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddCard();
      }
    });
    view = Utils.findRequiredView(source, com.nordanex.thor.R.id.btn_scan_card, "field 'scanCardBtn' and method 'onScanCard'");
    target.scanCardBtn = Utils.castView(view, com.nordanex.thor.R.id.btn_scan_card, "field 'scanCardBtn'", MaterialButton.class);
    scanCardBtnView = view;
    // Debounced like the add button, so rapid taps on scan call onScanCard once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onScanCard();
      }
    });
    target.lastnameTil = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.til_last_name, "field 'lastnameTil'", TextInputLayout.class);
    target.lastnameText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_last_name, "field 'lastnameText'", TextInputEditText.class);
    target.cardNumberTil = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.til_card_number, "field 'cardNumberTil'", TextInputLayout.class);
    target.cardNumberText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_card_number, "field 'cardNumberText'", TextInputEditText.class);
    target.expiryDateText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_expiry_date, "field 'expiryDateText'", TextInputEditText.class);
    target.expiryDateTil = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.til_expiry_date, "field 'expiryDateTil'", TextInputLayout.class);
    // Bound as a plain View with no type check, so any view type at this id is accepted.
    target.progressView = Utils.findRequiredView(source, com.nordanex.thor.R.id.loading_indicator, "field 'progressView'");
  }

  @Override
  public void unbind() {
    AddCardController target = this.target;
    // A second unbind throws here because the line below clears target the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ccvTil = null;
    target.nameTil = null;
    target.ccvText = null;
    target.nameText = null;
    target.addCardBtn = null;
    target.scanCardBtn = null;
    target.lastnameTil = null;
    target.lastnameText = null;
    target.cardNumberTil = null;
    target.cardNumberText = null;
    target.expiryDateText = null;
    target.expiryDateTil = null;
    target.progressView = null;

    // Listeners are removed last, through the views held by this binding, because the controller's
    // button fields are already null by this point.
    addCardBtnView.setOnClickListener(null);
    addCardBtnView = null;
    scanCardBtnView.setOnClickListener(null);
    scanCardBtnView = null;
  }
}
