/*
 * Dagger module that supplies the support screen's PageFactory as a SupportRootPageFactory built
 * from the screen's SupportRootInitObj.
 */
package com.nordanex.thor.screens.support.root;

import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.di.ScreenScope;

import dagger.Provides;

@dagger.Module
public abstract class SupportRootModule {
	@ScreenScope
	@Provides
	static PageFactory providePageFactory(SupportRootInitObj initObj) {
		return new SupportRootPageFactory(initObj);
	}
}
