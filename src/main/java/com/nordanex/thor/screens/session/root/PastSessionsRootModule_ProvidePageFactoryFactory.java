/*
 * Supplies PageFactory instances by calling the module's static provider method. Both the get path
 * and the static proxy reject a null result with a NullPointerException carrying the message
 * shown.
 */
package com.nordanex.thor.screens.session.root;

import com.nordanex.thor.base.pager.PageFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PastSessionsRootModule_ProvidePageFactoryFactory implements Factory<PageFactory> {
  /**
   * The factory holds no state, so one shared instance is enough and create always returns it.
   */
  private static final PastSessionsRootModule_ProvidePageFactoryFactory INSTANCE = new PastSessionsRootModule_ProvidePageFactoryFactory();

  @Override
  public PageFactory get() {
    return Preconditions.checkNotNull(PastSessionsRootModule.providePageFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PastSessionsRootModule_ProvidePageFactoryFactory create() {
    return INSTANCE;
  }

  /**
   * Performs the same provision and null check as get, without needing a factory instance.
   */
  public static PageFactory proxyProvidePageFactory() {
    return Preconditions.checkNotNull(PastSessionsRootModule.providePageFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
