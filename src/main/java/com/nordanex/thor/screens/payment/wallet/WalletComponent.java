/*
 * Dagger subcomponent for the wallet screen; its builder lets dagger-android inject
 * WalletController, using the shared ScreenModule together with WalletScreenModule.
 */
package com.nordanex.thor.screens.payment.wallet;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, WalletScreenModule.class})
public interface WalletComponent extends ScreenComponent<WalletController> {
	@Subcomponent.Builder
	abstract class Builder extends AndroidInjector.Builder<WalletController> {
	}
}
