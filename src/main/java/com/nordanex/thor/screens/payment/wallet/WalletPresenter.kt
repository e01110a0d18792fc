/*
 * Loads the account status, the authorization data and the instance settings together, then fills
 * the wallet screen's view model and navigation menu for one of three wallet kinds. The init block
 * zips the three requests, shows progress through viewModel.loading and passes the results on the
 * main thread to populateViewModel. populateViewModel picks subscriber, top-up or ad-hoc and hands
 * off to the matching setup method. Each setup method writes the headline amount and labels,
 * builds its NavigationListItem actions, trims them with filterEnabled against a NavMenuState and
 * gives the result to dataSource. Every subscription is registered with the screen-scoped
 * disposableManager.
 */
package com.nordanex.thor.screens.payment.wallet

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.model.charging.Authorize
import com.nordanex.thor.model.user.AccountStatus
import com.nordanex.thor.model.user.SubscriptionAccountStatus
import com.nordanex.thor.model.user.TopupAccountStatus
import com.nordanex.thor.model.wallet.NavigationListItem
import com.nordanex.thor.screens.coupon.list.CouponListController
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsController
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import com.nordanex.thor.util.extensions.toZonedLocalizedDate
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import org.threeten.bp.format.FormatStyle
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class WalletPresenter @Inject constructor(
        private val viewModel: WalletViewModel,
        private val userRepository: UserRepository,
        private val dataSource: RecyclerDataSource,
        private val privateRepository: DuskyPrivateRepository,
        @ForScreen private val disposableManager: DisposableManager,
        private val instanceDataRepository: InstanceDataRepository,
        private val localisationService: LocalisationService,
        private val screenNavigator: ScreenNavigator

) {

    /**
     * Menu item ids, which filterEnabled matches against the NavMenuState flags; an item whose id
     * is none of these is always filtered out.
     */
    companion object {
        const val MENU_DEPOSIT_FUNDS = 1L
        const val MENU_SUBSCRIBE = 20L
        const val MENU_COUPONS = 21L
        const val MENU_MANAGE_PAYMENT_CARDS = 22L
    }

    init {

        // zip emits only after all three sources succeed; if any of them fails, the error is only
        // logged and the view model stays unpopulated. allowDeposit is true only for a top-up
        // account whose user is not the payer, so a top-up account with isPayer true never shows
        // the deposit entry.
        disposableManager.add(Single.zip(
                userRepository.userAccountStatus(),
                privateRepository.getAuthorize(),
                instanceDataRepository.instanceData,
                Function3<AccountStatus, Authorize, InstanceData, Triple<AccountStatus, Authorize, InstanceData>> { t1, t2, t3 -> Triple(t1, t2, t3) }
        )
                .bindProgressVM(viewModel.loading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (status, authorize, data) ->

                    populateViewModel(data, status, NavMenuState(data.couponsEnabled, authorize.userData.toModel().paymentCardsDashboardSegmentEnabled, data.subscriberRegistrationEnabled, status.topupAccountStatus != null && !status.topupAccountStatus.isPayer))
                }, { Timber.e(it) }))
    }

    /**
     * Nothing in this method needs to run in a given order beyond choosing the type first, because
     * the type decides which setup method fills the view model.
     */
    private fun populateViewModel(instanceData: InstanceData, accountStatus: AccountStatus, navigationMenuState: NavMenuState) {
        // A subscription status takes precedence over a top-up status, so an account carrying both
        // is treated as a subscriber. The !! calls in the when below depend on this choice: each
        // branch runs only when its status was found non-null here.
        val type = if (accountStatus.subscriptionStatus != null) {
            WalletStatusType.SUBSCRIBER
        } else if (accountStatus.topupAccountStatus != null) {
            WalletStatusType.TOPUP
        } else {
            WalletStatusType.ADHOC
        }
        val status = WalletStatus(
                currency = instanceData.currency,
                walletType = type
        )
        // Missing title and description become empty strings, and the contract type id becomes a
        // Long or null. The same value is passed to every setup method for the manage-subscription
        // entry.
        val subscriptionStatus = WalletSubscriptionsController.SubscriptionStatus(
                accountStatus.typeTitle ?: "",
                accountStatus.description ?: "",
                accountStatus.contractType?.id?.toLong(),
                accountStatus.validFrom
        )
        when (type) {
            WalletStatusType.ADHOC -> setupAdHoc(navigationMenuState, subscriptionStatus)
            WalletStatusType.TOPUP -> setupTopup(accountStatus.topupAccountStatus!!, navigationMenuState, instanceData.prepaymentTopupAmmounts, subscriptionStatus, instanceData.topupCustomValueEnabled)
            WalletStatusType.SUBSCRIBER -> setupSubscriber(accountStatus.subscriptionStatus!!, navigationMenuState, subscriptionStatus)
        }
    }

    data class NavMenuState(val couponsEnabled: Boolean,
                            val cardManagementEnabled: Boolean,
                            val allowSubscribe: Boolean,
                            val allowDeposit: Boolean)

    /**
     * Keeps an item only when its id is one of the four menu ids and the matching flag is true,
     * and input order is preserved. For example, with couponsEnabled false and the other three
     * flags true, a four-item top-up list comes back as deposit, subscribe and manage cards.
     */
    private fun filterEnabled(menuItems: List<NavigationListItem>, filter: NavMenuState): List<NavigationListItem> {
        return menuItems.filter {
            (filter.allowSubscribe && it.id == MENU_SUBSCRIBE)
                    || filter.cardManagementEnabled && it.id == MENU_MANAGE_PAYMENT_CARDS
                    || filter.couponsEnabled && it.id == MENU_COUPONS
                    || filter.allowDeposit && it.id == MENU_DEPOSIT_FUNDS
        }
    }

    private fun setupTopup(
            topupAccountStatus: TopupAccountStatus,
            navigationMenuState: NavMenuState,
            depositPresets: List<String>?,
            subStatus: WalletSubscriptionsController.SubscriptionStatus,
            customDepositValuesEnabled: Boolean
    ) {
        // The balance is hidden only when the user is the payer and payer data is not displayed.
        // In every other case the balance label and amount are set, with a null currency.
        if (topupAccountStatus.displayPayerData || !topupAccountStatus.isPayer) {
            viewModel.setWalletInfoLabel(R.string.wallet_balance)
            viewModel.setWalletInfo(topupAccountStatus.balance, null)
        }
        // Both translations must load before the secondary line is written. The first translation
        // is used as a format string for the payer name. When the name is null or blank, payerMsg
        // is empty and the line becomes a leading space followed by the help-desk text.
        if (topupAccountStatus.displayPayerData && topupAccountStatus.isPayer) {
            disposableManager.add(
                    Single.zip(
                            localisationService.getTranslation(R.string.account_managed_by_payer_named_pS),
                            localisationService.getTranslation(R.string.for_top_up_information_contact_help_desk),
                            BiFunction<String, String, Pair<String, String>> { t1, t2 -> t1 to t2 }
                    )
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ (managedBy, contactHelpDesk) ->
                                val payerMsg = if (!topupAccountStatus.payerName.isNullOrBlank()) managedBy.format(topupAccountStatus.payerName) else ""
                                viewModel.walletInfoSecondary.set("$payerMsg $contactHelpDesk")
                            }, Timber::e)
            )
        }

        val items = mutableListOf<NavigationListItem>()
        // The deposit action pushes a WalletDepositStatus through navigateUpdated instead of going
        // through screenNavigator. Null preset amounts become an empty list, and the current
        // balance is passed as the starting balance.
        items.add(NavigationListItem(MENU_DEPOSIT_FUNDS, R.string.deposit_funds, {
            viewModel.navigateUpdated().accept(WalletDepositController.WalletDepositStatus(
                    currency = topupAccountStatus.currency,
                    presetAmounts = depositPresets ?: emptyList(),
                    customValuesEnabled = customDepositValuesEnabled,
                    initialBalance = topupAccountStatus.balance
            ))
        }))
        items.add(NavigationListItem(MENU_SUBSCRIBE, R.string.manage_subscription, {
            screenNavigator.goToWalletSubscriptions(subStatus)
        }))
        items.add(NavigationListItem(MENU_COUPONS, R.string.nav_coupons,
                {
                    screenNavigator.goToCouponsList(
                            CouponListController.Mode.BROWSING,
                            null,
                            null
                    )
                }))
        items.add(NavigationListItem(MENU_MANAGE_PAYMENT_CARDS, R.string.manage_payment_cards, {
            screenNavigator.goToPaymentCards()
        }))

        // Items are built in the order deposit, subscribe, coupons, cards, and filterEnabled keeps
        // that order.
        dataSource.setData(filterEnabled(items, navigationMenuState))
    }

    private fun setupAdHoc(menuFilter: NavMenuState, subStatus: WalletSubscriptionsController.SubscriptionStatus) {
        // Only the first element of the emitted list is shown, as the last session. An empty list
        // sets a null amount with an empty currency and switches to the no-session label.
        disposableManager.add(privateRepository.lastChargingSession.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isNotEmpty()) {
                        val session = it.first()
                        viewModel.setWalletInfo(session.totalCost, session.currency)
                        // The label is given the session start as a short localized date.
                        viewModel.setWalletInfoLabel(R.string.wallet_last_session_pS, session.connectedFrom.toZonedLocalizedDate(FormatStyle.SHORT))
                        viewModel.walletInfoAdditional.set(session.address?.simplified)
                    } else {
                        viewModel.setWalletInfo(null, "")
                        viewModel.setWalletInfoLabel(R.string.wallet_last_session_does_not_exist_lbl)
                    }
                }, Timber::e))
        // The ad-hoc list has no deposit entry, so allowDeposit has no effect for this wallet
        // kind.
        val items = listOf(
                NavigationListItem(MENU_SUBSCRIBE, R.string.manage_subscription, {
                    screenNavigator.goToWalletSubscriptions(subStatus)
                }),
                NavigationListItem(MENU_COUPONS, R.string.nav_coupons,
                        {
                            screenNavigator.goToCouponsList(
                                    CouponListController.Mode.BROWSING,
                                    null,
                                    null
                            )
                        }),
                NavigationListItem(MENU_MANAGE_PAYMENT_CARDS, R.string.manage_payment_cards, {
                    screenNavigator.goToPaymentCards()
                })
        )
        dataSource.setData(filterEnabled(items, menuFilter))
    }

    private fun setupSubscriber(
            subAccStatus: SubscriptionAccountStatus,
            menuFilter: NavMenuState,
            subStatus: WalletSubscriptionsController.SubscriptionStatus
    ) {
        // A subscriber's headline amount is this month's charging costs, and the fixed monthly
        // cost is set separately as the package cost. The menu is the same three entries as in the
        // ad-hoc case, without a deposit action.
        viewModel.setWalletInfoLabel(R.string.additional_costs)
        viewModel.setWalletInfo(subAccStatus.chargingCostsThisMonth)
        viewModel.setWalletPackageCost(subAccStatus.fixedMonthlyCosts)
        val items = listOf(
                NavigationListItem(MENU_SUBSCRIBE, R.string.manage_subscription, {
                    screenNavigator.goToWalletSubscriptions(subStatus)
                }),
                NavigationListItem(MENU_COUPONS, R.string.nav_coupons, {
                    screenNavigator.goToCouponsList(CouponListController.Mode.BROWSING, null, null)
                }),
                NavigationListItem(MENU_MANAGE_PAYMENT_CARDS, R.string.manage_payment_cards, {
                    screenNavigator.goToPaymentCards()
                })
        )
        dataSource.setData(filterEnabled(items, menuFilter))
    }

    /**
     * Passes the amount straight to the view model without checking it, so zero or negative values
     * are forwarded unchanged.
     */
    fun onAmountAddedAsync(amount: Double) {
        viewModel.addValueToWallet(amount)
    }
}
