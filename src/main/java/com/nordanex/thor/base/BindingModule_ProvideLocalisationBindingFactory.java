/*
 * Supplies TranslationBindingAdapter instances to Dagger by taking a LocalisationService from its
 * provider and passing it to BindingModule.provideLocalisationBinding. An instance made by create
 * keeps the module and provider for repeated get calls, while the static proxy calls the module
 * directly with a service the caller already holds.
 */
package com.nordanex.thor.base;

import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindingModule_ProvideLocalisationBindingFactory
    implements Factory<TranslationBindingAdapter> {
  private final BindingModule module;

  private final Provider<LocalisationService> localisationServiceProvider;

  public BindingModule_ProvideLocalisationBindingFactory(BindingModule module,
      Provider<LocalisationService> localisationServiceProvider) {
    this.module = module;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public TranslationBindingAdapter get() {
    // Each call fetches the service again and builds a new adapter; a null result throws
    // NullPointerException with the given message instead of being returned.
    return Preconditions.checkNotNull(module.provideLocalisationBinding(localisationServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingModule_ProvideLocalisationBindingFactory create(BindingModule module,
      Provider<LocalisationService> localisationServiceProvider) {
    return new BindingModule_ProvideLocalisationBindingFactory(module, localisationServiceProvider);
  }

  public static TranslationBindingAdapter proxyProvideLocalisationBinding(BindingModule instance,
      LocalisationService localisationService) {
    return Preconditions.checkNotNull(instance.provideLocalisationBinding(localisationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
