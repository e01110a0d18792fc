/*
 * Produces TranslationBindingAdapter objects for Dagger, each built around the LocalisationService
 * returned by the stored provider. The constructor and create only keep the provider, and the
 * service is fetched once for each adapter when get runs, so its lifetime follows the provider's
 * scoping.
 */
package com.nordanex.thor.views.binding_adapters;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranslationBindingAdapter_Factory implements Factory<TranslationBindingAdapter> {
  private final Provider<LocalisationService> localisationServiceProvider;

  public TranslationBindingAdapter_Factory(
      Provider<LocalisationService> localisationServiceProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public TranslationBindingAdapter get() {
    return new TranslationBindingAdapter(localisationServiceProvider.get());
  }

  public static TranslationBindingAdapter_Factory create(
      Provider<LocalisationService> localisationServiceProvider) {
    return new TranslationBindingAdapter_Factory(localisationServiceProvider);
  }
}
