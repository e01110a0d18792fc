/*
 * Dagger subcomponent for the card details screen. It injects PaymentCardDetailsController and
 * makes the PaymentCard the screen was opened with injectable. That card is read from the
 * controller's args when the injector is created.
 */
package com.nordanex.thor.screens.payment.payment_card_details;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class})
public interface PaymentCardDetailsComponent extends ScreenComponent<PaymentCardDetailsController> {
	@Subcomponent.Builder
	abstract class Builder extends AndroidInjector.Builder<PaymentCardDetailsController> {

		/**
		 * Runs in create() before build(). Dagger rejects a null bound instance, so the args must
		 * hold a card under PAYMENT_CARD_OBJECT_KEY.
		 */
		@Override
		public void seedInstance(PaymentCardDetailsController instance) {
			// The card the list opened, from the controller's args.
			bindPaymentCard((PaymentCard) instance.getArgs().getParcelable(PaymentCardDetailsController.PAYMENT_CARD_OBJECT_KEY));
		}

		@BindsInstance
		public abstract void bindPaymentCard(PaymentCard paymentCard);
	}
}
