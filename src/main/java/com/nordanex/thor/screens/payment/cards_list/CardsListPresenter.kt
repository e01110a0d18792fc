/*
 * Drives the payment-cards list screen. When it is constructed it loads the payment provider,
 * checks whether the user may add cards, and fills the list through PaymentCardsManager. User
 * actions such as setting a default, deleting, undoing or adding a card are sent on to the cards
 * manager, PaymentRepository or GlobalUndoHandler. Results reach the view through
 * CardsListViewModel relays and through snackbars on ActivityViewModel. Every Rx subscription is
 * handed to the screen-scoped disposableManager, so all of them end with the screen.
 */
package com.nordanex.thor.screens.payment.cards_list

import android.app.Activity
import android.content.Context

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsString
import com.nordanex.thor.main.SnackbarPropsStringRes
import com.nordanex.thor.model.payment.PaymentProvider
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.screens.payment.AddPaymentCardListener
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager
import com.nordanex.thor.screens.payment.helpers.PaymentHelperViewModel
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.GlobalUndoHandler
import com.kokaba.poweradapter.adapter.RecyclerDataSource

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject
import javax.inject.Provider

import timber.log.Timber

@ScreenScope
class CardsListPresenter @Inject constructor(
    val screenNavigator: ScreenNavigator,
    val privateRepository: DuskyPrivateRepository,
    val paymentRepository: PaymentRepository,
    val activityViewModel: ActivityViewModel,
    @ForScreen val disposableManager: DisposableManager,
    val dataSource: RecyclerDataSource,
    val paymentCardsManager: Provider<PaymentCardsManager>,
    val viewModel: CardsListViewModel,
    val pProviderViewModel: PaymentHelperViewModel,
    val paymentProviderHelper: PaymentProviderHelper,
    val globalUndoHandler: GlobalUndoHandler
) : AddPaymentCardListener, ListItemPaymentCardRenderer.ListItemPaymentCardListener {

    /**
     * Set only when getPaymentProvider succeeds. If it fails, this stays null and is still passed
     * as-is to addPaymentCard.
     */
    private var paymentProvider: PaymentProvider? = null
    /**
     * Holds the prerequisites from the most recent successful add-card request.
     */
    private var prereq: PaymentPrerequisites? = null

    init {
        // initPaymentProviderId already turns errors into false, so a failed load reaches the
        // first callback and shows the snackbar. The error callback only logs.
        disposableManager.add(initPaymentProviderId()
            .subscribe(
                {
                    if (!it) {
                        activityViewModel.onSnackbarRes().accept(SnackbarPropsStringRes(R.string.error_getting_payment_processor))
                    } else {
                        viewModel.paymentProviderInitUpdated().accept(true)
                    }
                },
                { Timber.e(it) }
            ))

        disposableManager.add(privateRepository.getAuthorize()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Only true is pushed. The relay starts at false, so a user who is not allowed
                    // simply keeps the default.
                    if (it.userData.allowAddingPaymentCards) {
                        viewModel.allowAddingPaymentCardsUpdate().accept(it.userData.allowAddingPaymentCards)
                    }
                },
                { Timber.e(it) }
            ))

        // Starts the first card load without the true flag that onReturnedFromDetails passes.
        paymentCardsManager.get().getCardsAndSetDataSource()
    }

    // Emits false when the payment provider can't be loaded
    private fun initPaymentProviderId(): Single<Boolean> =
        paymentRepository.getPaymentProvider()
            .doOnSuccess { paymentProvider = it }
            .map { true }
            .onErrorReturn { false }

    /**
     * Marks the card as favourite locally before the server call, so the list updates at once. If
     * the server replies with an error result, its message is shown in a snackbar. If the stream
     * itself fails, the error is only logged.
     */
    override fun onCreditCardSetDefault(id: Long) {
        paymentCardsManager.get().setFavourite(id)

        disposableManager.add(paymentRepository
            .setPaymentCartDefault(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result.isError())
                        activityViewModel.onSnackbar().accept(SnackbarPropsString.createError(result.error?.message))
                }, Timber::e))
    }

    /**
     * Reloads the cards with the true flag after the details screen closes, because a card may
     * have changed there.
     */
    fun onReturnedFromDetails() =
        paymentCardsManager.get().getCardsAndSetDataSource(true)

    override fun onCreditCardSelected(card: PaymentCard) =
        screenNavigator.goToPaymentCardDetails(card)

    /**
     * Makes the pending undoable action run now instead of waiting.
     */
    fun clean() = globalUndoHandler.forceExecution()

    /**
     * Both the global undo handler and the manager's local list must be reverted, so the shown
     * list matches the undone action.
     */
    fun undoDeleteCard() {
        globalUndoHandler.undo()
        paymentCardsManager.get().undo()
    }

    /**
     * Publishes the deletion flag first, then removes the card from the manager's list.
     */
    fun onDeletePaymentcard(cardId: Long) {
        viewModel.paymentCardDeletedUpdated().accept(true)
        paymentCardsManager.get().removeCard(cardId)
    }

    override fun onAddPaymentCardClicked(context: Context, activity: Activity) {
        val onPrerequisites = { prerequisites: PaymentPrerequisites ->
            prereq = prerequisites
            paymentProviderHelper.addPaymentCard(context, activity, paymentProvider, prerequisites)
        }
        // Prerequisites are fetched again on every click, with both arguments null. On failure a
        // generic card-creation error snackbar is shown.
        disposableManager.add(paymentRepository.getPrerequisites(null, null)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onPrerequisites(it) },
                {
                    activityViewModel.onSnackbarRes()
                        .accept(SnackbarPropsStringRes.createError(R.string.error_creating_a_card))
                }
            ))
    }
}
