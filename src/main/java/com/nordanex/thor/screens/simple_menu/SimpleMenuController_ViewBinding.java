/*
 * Binds the simple menu screen's buttons, texts and charging views to SimpleMenuController and
 * adds two click handlers, extending the drawer base binding. The constructor runs the base
 * binding first, then looks up six action buttons, the login button, the version and greeting
 * texts and the current-charging views. unbind() works in the opposite order: it clears this
 * class's fields and listeners before handing over to the base binding.
 */
package com.nordanex.thor.screens.simple_menu;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.nordanex.thor.base.drawer.DrawerBaseController_ViewBinding;
import com.google.android.material.button.MaterialButton;

public final class SimpleMenuController_ViewBinding extends DrawerBaseController_ViewBinding {
  private SimpleMenuController target;

  private View loginBtnView;

  /**
   * The charging background is clickable but has no controller field; this reference exists only
   * so unbind() can remove its listener.
   */
  private View chargingBackgroundView;

  public SimpleMenuController_ViewBinding(SimpleMenuController target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException if its id is absent or is not a MaterialButton, so
    // the layout must contain all six buttons.
    target.btnActionOne = Utils.findRequiredViewAsType(source, R.id.btn_action_one, "field 'btnActionOne'", MaterialButton.class);
    target.btnActionTwo = Utils.findRequiredViewAsType(source, R.id.btn_action_two, "field 'btnActionTwo'", MaterialButton.class);
    target.btnActionThree = Utils.findRequiredViewAsType(source, R.id.btn_action_three, "field 'btnActionThree'", MaterialButton.class);
    target.btnActionFour = Utils.findRequiredViewAsType(source, R.id.btn_action_four, "field 'btnActionFour'", MaterialButton.class);
    target.btnActionFive = Utils.findRequiredViewAsType(source, R.id.btn_action_five, "field 'btnActionFive'", MaterialButton.class);
    target.btnActionSix = Utils.findRequiredViewAsType(source, R.id.btn_action_six, "field 'btnActionSix'", MaterialButton.class);
    View view;
    // btn_login is resolved from pl.greenway.evcharge.R, not the imported com.nordanex.thor.R. Both
    // ids must be present in the inflated layout.
    view = Utils.findRequiredView(source, pl.greenway.evcharge.R.id.btn_login, "field 'btnLogin' and method 'onLoginClicked'");
    target.btnLogin = Utils.castView(view, pl.greenway.evcharge.R.id.btn_login, "field 'btnLogin'", MaterialButton.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
    target.versionText = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'versionText'", TextView.class);
    target.greetingText = Utils.findRequiredViewAsType(source, R.id.tv_greeting, "field 'greetingText'", TextView.class);
    target.currentChargingGroup = Utils.findRequiredViewAsType(source, R.id.group_current_charging, "field 'currentChargingGroup'", Group.class);
    target.currentChargingText = Utils.findRequiredViewAsType(source, R.id.tv_charging_progress, "field 'currentChargingText'", TextView.class);
    target.currentChargingValueText = Utils.findRequiredViewAsType(source, R.id.tv_charging_progress_value, "field 'currentChargingValueText'", TextView.class);
    // Only a click handler is bound here, so the description names the method and no field.
    view = Utils.findRequiredView(source, R.id.view_charging_background, "method 'onCurrentChargingClicked'");
    chargingBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCurrentChargingClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SimpleMenuController target = this.target;
    // This check runs before super.unbind(), so a second call throws here without reaching the
    // base binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnActionOne = null;
    target.btnActionTwo = null;
    target.btnActionThree = null;
    target.btnActionFour = null;
    target.btnActionFive = null;
    target.btnActionSix = null;
    target.btnLogin = null;
    target.versionText = null;
    target.greetingText = null;
    target.currentChargingGroup = null;
    target.currentChargingText = null;
    target.currentChargingValueText = null;

    // Clearing these listeners drops each view's hold on the controller captured by its anonymous
    // listener.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    chargingBackgroundView.setOnClickListener(null);
    chargingBackgroundView = null;

    // Called last, after this class's fields are gone, mirroring the constructor, which binds the
    // base class first.
    super.unbind();
  }
}
