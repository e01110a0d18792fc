/*
 * Builds the dependency graph for the wallet deposit screen from the shared screen module, the
 * payment cards module and the deposit module. The builder reads a WalletDepositStatus from the
 * controller's arguments and binds it.
 */
package com.nordanex.thor.screens.payment.wallet.topup;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.screens.payment.cards.PaymentCardsModule;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

// @formatter:off
@ScreenScope
@Subcomponent(modules = {ScreenModule.class, PaymentCardsModule.class, WalletDepositScreenModule.class})
public interface WalletDepositComponent extends ScreenComponent<WalletDepositController> {
	// @formatter:on

	@Subcomponent.Builder
	abstract class Builder extends AndroidInjector.Builder<WalletDepositController> {

		@Override
		public void seedInstance(WalletDepositController instance) {
			// This runs before build, so the status is already in the graph before any deposit
			// binding asks for it.
			bindDashboardStatus((WalletDepositController.WalletDepositStatus) instance.getArgs().getParcelable("WALLET_DEPOSIT_STATUS_KEY"));
		}

		@BindsInstance
		public abstract void bindDashboardStatus(WalletDepositController.WalletDepositStatus status);
	}
}
