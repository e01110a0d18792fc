/*
 * Dagger subcomponent for the invoices screen; its builder lets dagger-android inject
 * InvoicesController, using the shared ScreenModule together with InvoicesScreenModule.
 */
package com.nordanex.thor.screens.payment.invoices;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, InvoicesScreenModule.class})
public interface InvoicesComponent extends ScreenComponent<InvoicesController> {
	@Subcomponent.Builder
	abstract class Builder extends AndroidInjector.Builder<InvoicesController> {
	}
}
