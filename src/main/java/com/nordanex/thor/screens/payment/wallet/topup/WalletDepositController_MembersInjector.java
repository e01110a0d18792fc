/*
 * Fills the dependency fields of a WalletDepositController after it has been constructed.
 * injectMembers takes one value from each stored Provider and hands it to a static setter that
 * writes the field directly. The three fields owned by the base controller are set through
 * BaseController_MembersInjector before the deposit-screen fields are set here. The constructor
 * and create only store the nine providers. Nothing is resolved until injectMembers runs, and each
 * run calls get() on every provider again.
 */
package com.nordanex.thor.screens.payment.wallet.topup;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.payment.BraintreeHandler;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class WalletDepositController_MembersInjector implements MembersInjector<WalletDepositController> {
  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<Context> contextProvider;

  /**
   * One provider backs both the priceFormatter and currencyFormatter fields, and injectMembers
   * reads it twice.
   */
  private final Provider<CurrencyFormatter> currencyFormatterAndPriceFormatterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<WalletDepositPresenter> presenterProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<WalletDepositViewModel> viewModelProvider;

  private final Provider<BraintreeHandler> braintreeHandlerProvider;

  /**
   * Stores the providers without resolving them. The parameter order differs from the field
   * declaration order, and create passes its arguments in exactly this parameter order.
   */
  public WalletDepositController_MembersInjector(Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider, Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<WalletDepositPresenter> presenterProvider, Provider<WalletDepositViewModel> viewModelProvider,
			Provider<CurrencyFormatter> currencyFormatterAndPriceFormatterProvider, Provider<BraintreeHandler> braintreeHandlerProvider, Provider<ActivityViewModel> activityViewModelProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.currencyFormatterAndPriceFormatterProvider = currencyFormatterAndPriceFormatterProvider;
    this.braintreeHandlerProvider = braintreeHandlerProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    }

  public static MembersInjector<WalletDepositController> create(Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider, Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<WalletDepositPresenter> presenterProvider, Provider<WalletDepositViewModel> viewModelProvider,
			Provider<CurrencyFormatter> currencyFormatterAndPriceFormatterProvider, Provider<BraintreeHandler> braintreeHandlerProvider, Provider<ActivityViewModel> activityViewModelProvider) {
    return new WalletDepositController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, screenNavigatorProvider, presenterProvider, viewModelProvider, currencyFormatterAndPriceFormatterProvider, braintreeHandlerProvider, activityViewModelProvider);
  }

  /**
   * The base-class fields are written first, then the deposit-screen fields. Each line resolves
   * its provider at that moment, so if a get() throws, the exception propagates and the fields
   * after it stay unset.
   */
  @Override
  public void injectMembers(WalletDepositController instance) {
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    // The shared formatter provider is read here and again two lines down. priceFormatter and
    // currencyFormatter therefore hold the same object only if that provider returns a shared
    // instance.
    injectPriceFormatter(instance, currencyFormatterAndPriceFormatterProvider.get());
    injectBraintreeHandler(instance, braintreeHandlerProvider.get());
    injectCurrencyFormatter(instance, currencyFormatterAndPriceFormatterProvider.get());
    injectActivityViewModel(instance, activityViewModelProvider.get());
  }

  /**
   * Each static inject method assigns a field directly, so the matching WalletDepositController
   * field must be visible from this package. Because they are public, static and take the target
   * as an argument, they can be called without an injector instance, as this class does for the
   * base-class fields through BaseController_MembersInjector.
   */
  public static void injectScreenNavigator(com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController instance, ScreenNavigator screenNavigator
) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController instance, WalletDepositPresenter presenter
) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController instance, WalletDepositViewModel viewModel
) {
    instance.viewModel = viewModel;
  }

  public static void injectPriceFormatter(com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController instance, CurrencyFormatter priceFormatter
) {
    instance.priceFormatter = priceFormatter;
  }

  public static void injectBraintreeHandler(com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController instance, BraintreeHandler braintreeHandler
) {
    instance.braintreeHandler = braintreeHandler;
  }

  public static void injectCurrencyFormatter(com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController instance, CurrencyFormatter currencyFormatter
) {
    instance.currencyFormatter = currencyFormatter;
  }

  public static void injectActivityViewModel(WalletDepositController instance, ActivityViewModel activityViewModel
) {
    instance.activityViewModel = activityViewModel;
  }
}
