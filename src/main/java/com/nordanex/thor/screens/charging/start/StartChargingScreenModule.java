/*
 * Declares dependency bindings for the start-charging screen: a screen-scoped
 * PaymentCardsManagerInitObj, the StartChargingBottomSheetUiManager added to the screen's set of
 * ScreenLifecycleTask, and StartChargingPresenter serving as both the AddPaymentCardListener and
 * the SimpleCreditCardRendererListener.
 */
package com.nordanex.thor.screens.charging.start;

import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.screens.payment.AddPaymentCardListener;
import com.nordanex.thor.screens.payment.SimpleCreditCardRendererListener;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManagerInitObj;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public abstract class StartChargingScreenModule {
  /**
   * ScreenScope keeps one init object for the life of a screen component, built with the argument
   * true.
   */
  @ScreenScope
  @Provides
  static PaymentCardsManagerInitObj providePaymentCardsManagerInitObject() {
    return new PaymentCardsManagerInitObj(true);
  }

  /**
   * Adds the UI manager to the Set of ScreenLifecycleTask that controllers receive, alongside any
   * other tasks bound into that set.
   */
  @IntoSet
  @Binds
  abstract ScreenLifecycleTask bindStartChargingBottomSheetUiManager(
      StartChargingBottomSheetUiManager instance);

  /**
   * Both listener bindings resolve to the component's StartChargingPresenter binding, so code
   * asking for either listener gets the presenter.
   */
  @Binds
  abstract AddPaymentCardListener bindAddPaymentCardListener(StartChargingPresenter instance);

  @Binds
  abstract SimpleCreditCardRendererListener bindSimpleCreditCardListener(
      StartChargingPresenter instance);
}
