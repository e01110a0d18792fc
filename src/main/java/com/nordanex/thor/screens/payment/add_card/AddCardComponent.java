/*
 * Builds the add card screen's scoped graph from the screen module alone; its builder takes the
 * controller instance and adds nothing else.
 */
package com.nordanex.thor.screens.payment.add_card;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class})
public interface AddCardComponent extends ScreenComponent<AddCardController> {
	@Subcomponent.Builder
	abstract class Builder extends AndroidInjector.Builder<AddCardController> {
	}
}
