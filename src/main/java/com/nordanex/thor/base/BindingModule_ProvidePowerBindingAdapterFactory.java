/*
 * Supplies PowerBindingAdapter instances to Dagger by taking a UnitFormatter from its provider and
 * passing it to BindingModule.providePowerBindingAdapter. create keeps the module and provider for
 * later get calls, and the static proxy skips the provider and uses a formatter given by the
 * caller.
 */
package com.nordanex.thor.base;

import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.views.binding_adapters.PowerBindingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindingModule_ProvidePowerBindingAdapterFactory
    implements Factory<PowerBindingAdapter> {
  private final BindingModule module;

  private final Provider<UnitFormatter> formatterProvider;

  public BindingModule_ProvidePowerBindingAdapterFactory(BindingModule module,
      Provider<UnitFormatter> formatterProvider) {
    this.module = module;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public PowerBindingAdapter get() {
    return Preconditions.checkNotNull(module.providePowerBindingAdapter(formatterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingModule_ProvidePowerBindingAdapterFactory create(BindingModule module,
      Provider<UnitFormatter> formatterProvider) {
    return new BindingModule_ProvidePowerBindingAdapterFactory(module, formatterProvider);
  }

  public static PowerBindingAdapter proxyProvidePowerBindingAdapter(BindingModule instance,
      UnitFormatter unitFormatter) {
    // Same null rule as get: a null adapter from the module raises NullPointerException rather
    // than reaching the caller.
    return Preconditions.checkNotNull(instance.providePowerBindingAdapter(unitFormatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
