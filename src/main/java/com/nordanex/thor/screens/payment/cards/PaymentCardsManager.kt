/*
 * Loads cards through the recycler items repository and pushes them into the shared
 * RecyclerDataSource on the main thread. Each load first reads authorization to decide whether the
 * add-card button appears. Removal updates the list at once, then queues the API call with the
 * global undo handler; on failure it shows a snackbar and reloads. Every subscription is
 * registered with the screen's DisposableManager, and construction starts the first load.
 */
package com.nordanex.thor.screens.payment.cards

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsStringRes
import com.nordanex.thor.model.toRxOperationResult
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.model.recycler_items.EmptyListItem
import com.nordanex.thor.util.GlobalUndoHandler
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class PaymentCardsManager @Inject constructor(
    @ForScreen
    private val disposableManager: DisposableManager,
    private val dataSource: RecyclerDataSource,
    private val paymentRepository: PaymentRepository,
    private val privateRepo: DuskyPrivateRepository,
    private val paymentsCardsListRecyclerItemsRepository: PaymentCardsListRecyclerItemsRepository,
    private val rootViewModel: ActivityViewModel,
    private val initObj: PaymentCardsManagerInitObj,
    private val globalUndoHandler: GlobalUndoHandler
) {
    init {
        getCardsAndSetDataSource()
    }

    fun getCardsAndSetDataSource(forceRefresh: Boolean = false) {
        // The button flag is set inside flatMap, before get, because get reads it while mapping.
        disposableManager.add(privateRepo.getAuthorize()
            .flatMap { authorize ->
                paymentsCardsListRecyclerItemsRepository.appendAddCardButton =
                    authorize.userData.allowAddingPaymentCards && initObj.allowAppendingAddCardButton
                paymentsCardsListRecyclerItemsRepository.get(forceRefresh)
                    .doOnError(Timber::e)
                    .toRxOperationResult()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // If the result is unsuccessful, the data source keeps its previous items.
                if (it.wasSuccessful) {
                    // An empty list only happens when the button is off, since get otherwise adds
                    // items. The screen then shows the placeholder with an image.
                    if (it.data.isNullOrEmpty()) {
                        dataSource.setData(
                            listOf(
                                EmptyListItem(
                                    0L,
                                    null,
                                    emptyListDrawableRes = R.drawable.list_item_no_credit_cards,
                                    emptyListTextRes = R.string.list_empty_no_payment_cards
                                )
                            )
                        )
                    } else {
                        dataSource.setData(it.data)
                    }
                }
            }, Timber::e))
    }

    fun getCardsCount(): Single<Int> = paymentsCardsListRecyclerItemsRepository.countCards()


    fun getAdHocCard(): Single<PaymentCard> =
        paymentsCardsListRecyclerItemsRepository.getAdHocCard()


    fun setFavourite(id: Long) {
        // This updates the cache synchronously, with no reload and no API call.
        dataSource.setData(paymentsCardsListRecyclerItemsRepository.setDefault(id))
    }

    fun removeCard(cardId: Long) {
        // The virtual removal must come first, so the cache-backed reload below already leaves out
        // the card.
        paymentsCardsListRecyclerItemsRepository.virtuallyRemoveCard(cardId)
        getCardsAndSetDataSource()
        disposableManager.add(globalUndoHandler.addToQueue(paymentsCardsListRecyclerItemsRepository.removeCard(cardId))
            .subscribeOn(Schedulers.io())
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { success ->
                    if (!success) {
                        rootViewModel.onSnackbarRes().accept(
                            SnackbarPropsStringRes.createError(R.string.error_removing_a_card_message)
                        )
                        // The repository has already restored the card on failure, so this reload
                        // shows it again.
                        getCardsAndSetDataSource()
                    }
                },
                Timber::e
            ))
    }

    fun undo() {
        paymentsCardsListRecyclerItemsRepository.undo()
        // The reload does not force a refresh, so it reads the restored cache.
        getCardsAndSetDataSource()
    }

    fun trackAddingACard(cardId: Long) {
        disposableManager.add(paymentsCardsListRecyclerItemsRepository.trackACard(cardId)
            .subscribe({
                // The forced refresh replaces the cache with the server list, which now holds the
                // tracked card.
                getCardsAndSetDataSource(forceRefresh = true)
            }, Timber::e))
    }
}
