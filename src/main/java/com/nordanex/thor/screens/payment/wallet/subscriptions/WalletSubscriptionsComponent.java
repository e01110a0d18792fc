/*
 * Builds the dependency graph for the wallet subscriptions screen: the builder takes a
 * SubscriptionStatus from the controller's arguments and binds it as an instance, so anything in
 * this screen scope can inject it.
 */
package com.nordanex.thor.screens.payment.wallet.subscriptions;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

// @formatter:off
@ScreenScope
@Subcomponent(modules = {ScreenModule.class, WalletSubscriptionsScreenModule.class})
public interface WalletSubscriptionsComponent extends ScreenComponent<WalletSubscriptionsController> {
	// @formatter:on

	@Subcomponent.Builder
	abstract class Builder extends AndroidInjector.Builder<WalletSubscriptionsController> {

		@Override
		public void seedInstance(WalletSubscriptionsController instance) {
			// This runs during injector creation, before build. A value under this key that is not
			// a SubscriptionStatus fails here with a ClassCastException.
			bindSubscriptionStatus((WalletSubscriptionsController.SubscriptionStatus) instance.getArgs().getParcelable("SUBSCRIPTION_STATUS_KEY"));
		}

		@BindsInstance
		public abstract void bindSubscriptionStatus(WalletSubscriptionsController.SubscriptionStatus status);
	}
}
