/*
 * Dagger subcomponent for the PayU Russia page screen. It binds the PayuRussiaDataObject stored in
 * the controller's args so that the screen's classes can inject it.
 */
package com.nordanex.thor.screens.payment.payurussia;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class})
public interface PayuRussiaComponent extends ScreenComponent<PayuRussiaController> {
	@Subcomponent.Builder
	abstract class Builder extends AndroidInjector.Builder<PayuRussiaController> {

		/**
		 * Runs in create() before build(). If no object is stored under PAYU_RUSSIA_DATA_OBJECT,
		 * the null that results is refused by Dagger.
		 */
		@Override
		public void seedInstance(PayuRussiaController instance) {
			// The page data from the controller's args.
			bindDataObject((PayuRussiaDataObject) instance.getArgs().getParcelable(PayuRussiaController.PAYU_RUSSIA_DATA_OBJECT));
		}

		@BindsInstance
		public abstract void bindDataObject(PayuRussiaDataObject dataObject);
	}
}
