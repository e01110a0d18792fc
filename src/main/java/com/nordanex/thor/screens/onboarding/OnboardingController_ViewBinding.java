/*
 * Connects the onboarding controller's fields to views found inside the given source view and
 * sends skip-button clicks to onSkipClicked; unbind undoes both. A binding serves one target once:
 * unbind clears the target, and a second unbind throws IllegalStateException.
 */
package com.nordanex.thor.screens.onboarding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;

public final class OnboardingController_ViewBinding implements Unbinder {
  private OnboardingController target;

  private View skipButtonView;

  public OnboardingController_ViewBinding(final OnboardingController target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the view is missing or of the wrong type, naming the field
    // in the message.
    target.root = Utils.findRequiredViewAsType(source, pl.greenway.evcharge.R.id.root, "field 'root'", ConstraintLayout.class);
    target.tipsList = Utils.findRequiredViewAsType(source, R.id.onboarding_list, "field 'tipsList'", RecyclerView.class);
    // The skip button is looked up once for both the field and the click listener, and the view is
    // kept so that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'skipButton' and method 'onSkipClicked'");
    target.skipButton = Utils.castView(view, R.id.btn_skip, "field 'skipButton'", MaterialButton.class);
    skipButtonView = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a fast double tap
    // calls onSkipClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClicked();
      }
    });
    target.loadingView = Utils.findRequiredView(source, R.id.loading_indicator, "field 'loadingView'");
  }

  @Override
  public void unbind() {
    OnboardingController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.tipsList = null;
    target.skipButton = null;
    target.loadingView = null;

    // Removing the listener stops a click on a view that outlives the binding from reaching the
    // released controller.
    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
  }
}
