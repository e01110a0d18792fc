/*
 * Provides the PageFactory for the past-sessions root screen as a PastSessionsRootPageFactory,
 * scoped to the screen.
 */
package com.nordanex.thor.screens.session.root;

import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.di.ScreenScope;

import dagger.Provides;

@dagger.Module
public abstract class PastSessionsRootModule {

  @Provides
  @ScreenScope
  static PageFactory providePageFactory() {
    return new PastSessionsRootPageFactory();
  }
}
