/*
 * Fills MyApplication's four injected fields from Dagger providers. injectMembers asks each
 * provider for one value, in field declaration order, and assigns it. The static inject methods
 * each set one field, so a caller that already holds a value can set it without a provider. The
 * class sits in the same package because those fields have no access modifier.
 */
package com.nordanex.thor.base;

import android.app.Service;

import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.di.ActivityInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<ActivityInjector> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider;

  private final Provider<Initializer> initializerProvider;

  private final Provider<CurrencyFormatter> priceFormatterProvider;

  public MyApplication_MembersInjector(Provider<ActivityInjector> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider,
      Provider<Initializer> initializerProvider,
      Provider<CurrencyFormatter> priceFormatterProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.dispatchingServiceInjectorProvider = dispatchingServiceInjectorProvider;
    this.initializerProvider = initializerProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  /**
   * Returns the injector typed as MembersInjector; it only stores the providers, so nothing is
   * resolved until injectMembers is called.
   */
  public static MembersInjector<MyApplication> create(
      Provider<ActivityInjector> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider,
      Provider<Initializer> initializerProvider,
      Provider<CurrencyFormatter> priceFormatterProvider) {
    return new MyApplication_MembersInjector(activityInjectorProvider, dispatchingServiceInjectorProvider, initializerProvider, priceFormatterProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    // Each provider is called once per injection, so a second call on an already injected instance
    // overwrites all four fields with fresh values.
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectDispatchingServiceInjector(instance, dispatchingServiceInjectorProvider.get());
    injectInitializer(instance, initializerProvider.get());
    injectPriceFormatter(instance, priceFormatterProvider.get());
  }

  public static void injectActivityInjector(MyApplication instance,
      ActivityInjector activityInjector) {
    // A null passed here is stored as is, leaving the field null.
    instance.activityInjector = activityInjector;
  }

  public static void injectDispatchingServiceInjector(MyApplication instance,
      DispatchingAndroidInjector<Service> dispatchingServiceInjector) {
    instance.dispatchingServiceInjector = dispatchingServiceInjector;
  }

  public static void injectInitializer(MyApplication instance, Initializer initializer) {
    instance.initializer = initializer;
  }

  public static void injectPriceFormatter(MyApplication instance,
      CurrencyFormatter priceFormatter) {
    instance.priceFormatter = priceFormatter;
  }
}
