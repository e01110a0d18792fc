/*
 * Declares the bindings for the wallet deposit screen. Five UI managers are each added to the
 * Set<ScreenLifecycleTask> multibinding, the presenter is exposed under two listener interfaces,
 * and one PaymentCardsManagerInitObj is provided per screen scope.
 */
package com.nordanex.thor.screens.payment.wallet.topup;

import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.screens.payment.AddPaymentCardListener;
import com.nordanex.thor.screens.payment.SimpleCreditCardRendererListener;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManagerInitObj;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public abstract class WalletDepositScreenModule {

	@Binds
	@IntoSet
	abstract ScreenLifecycleTask bindDepositToolbarUiManager(WalletDepositToolbarUiManager manager);
	@Binds
	@IntoSet
	abstract ScreenLifecycleTask bindDepositPresetsUiManager(WalletDepositPresetsUiManager manager);
	@Binds
	@IntoSet
	abstract ScreenLifecycleTask bindAmountUiManager(WalletDepositKeyboardUiManager manager);
	@Binds
	@IntoSet
	abstract ScreenLifecycleTask bindAnimationsUiManager(WalletDepositAnimationsUiManager manager);
	@Binds
	@IntoSet
	abstract ScreenLifecycleTask bindTopupBottomSheetUiManager(TopupBottomSheetUiManager manager);

	@Binds
	abstract SimpleCreditCardRendererListener bindSimpleCreditCardListener(WalletDepositPresenter presenter);
	@Binds
	abstract AddPaymentCardListener bindAddPaymentCardListener(WalletDepositPresenter presenter);

	@Provides
	@ScreenScope
	static PaymentCardsManagerInitObj providePaymentCardsManagerInitObject() {
		return new PaymentCardsManagerInitObj(true);
	}
}
