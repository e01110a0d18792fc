/*
 * Dagger subcomponent for the cards list screen; its builder lets dagger-android inject
 * CardsListController, using the shared ScreenModule together with CardsListScreenModule.
 */
package com.nordanex.thor.screens.payment.cards_list;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, CardsListScreenModule.class})
public interface CardsListComponent extends ScreenComponent<CardsListController> {
	@Subcomponent.Builder
	abstract class Builder extends AndroidInjector.Builder<CardsListController> {
	}
}
