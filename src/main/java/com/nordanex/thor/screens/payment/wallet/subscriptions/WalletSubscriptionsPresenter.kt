/*
 * Fills the subscription screen's view model from the injected SubscriptionStatus as soon as it is
 * created. It then asks the instance data repository whether subscriber registration is enabled.
 * If it is, the data source gets exactly one navigation row, which opens an add-support-ticket
 * screen in the BECOME_SUBSCRIBER category and carries the subscription's contract id. The
 * disposable manager holds the subscription, and errors are only logged.
 */
package com.nordanex.thor.screens.payment.wallet.subscriptions

import com.nordanex.thor.R
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.bodies.support.AddTicketMetadata
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.model.enums.SupportCategoriesEnum
import com.nordanex.thor.model.wallet.NavigationListItem
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.toZonedLocalizedDate
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import org.threeten.bp.format.FormatStyle
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class WalletSubscriptionsPresenter @Inject constructor(
        private val userRepository: UserRepository,
        private val viewModel: WalletSubscriptionsViewModel,
        internal val dataSource: RecyclerDataSource,
        internal val screenNavigator: ScreenNavigator,
        private val instanceDataRepository: InstanceDataRepository,
        internal val subscriptionStatus: WalletSubscriptionsController.SubscriptionStatus,
        @ForScreen
        private val disposableManager: DisposableManager
) {

    init {
        // The view model is filled synchronously, before the asynchronous instance data request
        // starts.
        setupViewModel()

        // Results are observed on the main thread because they update the list and the navigation.
        disposableManager.add(instanceDataRepository.getInstanceData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    // If registration is disabled, no row is set and the list gets nothing from
                    // this call.
                    i -> if (i.subscriberRegistrationEnabled) {
                        dataSource.setData(
                                listOf(NavigationListItem(0, R.string.change_subscription, {
                                    // The contract id is passed as is, so it may be null.
                                    screenNavigator.goToAddSupportTicket(NavigateToAddTicketBody(
                                            "",
                                            SupportCategoriesEnum.BECOME_SUBSCRIBER,
                                            AddTicketMetadata(contractId = subscriptionStatus.contractId)
                                    ))
                                }))
                        )
                    }
                }, { e -> Timber.e(e)}))
    }

    fun setupViewModel() {
        viewModel.subscriptionTitle.set(subscriptionStatus.subscriptionTitle)
        viewModel.subscriptionDescription.set(subscriptionStatus.subscriptionDesc)
        // A null activation date becomes an empty string, and any other date is formatted in the
        // SHORT localized style.
        viewModel.subscriptionActivationDate.set(subscriptionStatus.activationDate?.toZonedLocalizedDate(FormatStyle.SHORT) ?: "")
    }
}
