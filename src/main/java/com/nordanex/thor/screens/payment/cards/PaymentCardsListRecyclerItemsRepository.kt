/*
 * Caches the card list fetched through injected API lambdas and maps it to recycler items,
 * optionally followed by an add-card button. Removal is optimistic: virtuallyRemoveCard drops the
 * card from the cache and remembers it with its index. removeCard then calls the API and restores
 * the card through undo on an error or an unsuccessful response. get, countCards and getAdHocCard
 * reuse the cache unless a refresh is forced.
 */
package com.nordanex.thor.screens.payment.cards

import com.nordanex.thor.R
import com.nordanex.thor.model.ResultCodeResponse
import com.nordanex.thor.model.payment.payment_card_list.ButtonListItem
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.model.recycler_items.EmptyListItem
import com.kokaba.poweradapter.item.RecyclerItem
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * A repository to get, deliver and modify a recyclerView dataSource data
 */
class PaymentCardsListRecyclerItemsRepository(
    private val getCardsApiCall: () -> Single<List<PaymentCard>>,
    private val removeCardApiCall: (removedItemId: Long) -> Single<ResultCodeResponse>,
    private val getCardApiCall: (id: Long) -> Single<List<PaymentCard>>

) {
    /**
     * Null means nothing is loaded yet, so getCards goes to the API.
     */
    private var items: List<PaymentCard>? = null
    /**
     * The index and card of the most recent virtual removal, read by undo; only one removal is
     * kept.
     */
    private var lastRemovedItem: Pair<Int, PaymentCard>? = null
    /**
     * Read by get and prepareItems while mapping, so it must be set before they run.
     */
    var appendAddCardButton: Boolean = false

    private fun getCards(forceRefresh: Boolean): Single<List<PaymentCard>> {
        val cachedItems = items
        return if (forceRefresh || cachedItems == null) {
            getCardsApiCall().doOnSuccess {
                items = it
            }
        } else {
            Single.just(cachedItems)
        }
    }

    fun get(forceRefresh: Boolean = false): Single<List<RecyclerItem>> {
        return getCards(forceRefresh).map {
            // Without the button, an empty list stays empty: the screen shows its own placeholder, with an image.
            val mapped: List<RecyclerItem> = if (it.isEmpty() && appendAddCardButton) {
                listOf(EmptyListItem(0L, null, null, R.string.list_empty_no_payment_cards))
            } else {
                it.map { card ->
                    card.copy(appendAddCardButton = appendAddCardButton)
                }
            }
            // With the flag on, two cards give three items with the button last, and zero cards
            // give the empty item plus the button.
            if (appendAddCardButton) mapped + ButtonListItem(0L, R.string.add_card_btn) else mapped
        }
    }

    /**
     * Builds the same list as get from the current cache, synchronously and without the empty
     * placeholder.
     */
    private fun prepareItems(): List<RecyclerItem> {
        return if (appendAddCardButton) {
            (items as List<RecyclerItem>) + ButtonListItem(0L, R.string.add_card_btn)
        } else {
            items as List<RecyclerItem>
        }
    }

    fun setDefault(id: Long): List<RecyclerItem> {
        items = items?.map {
            // Only the card whose id matches becomes the default; an unknown id clears the flag on
            // every card.
            it.copy(isDefault = (it.id == id))
        }
        return prepareItems()
    }

    fun countCards() = getCards(false).map { it.size }

    fun getAdHocCard(): Single<PaymentCard> {
        // If the list is empty, first() fails the Single with NoSuchElementException.
        return getCards(false).map { it.first() }
    }

    fun undo() {
        items?.let { oldList ->
            lastRemovedItem?.let {
                val newList = oldList.toMutableList()
                // Puts the card back at its old index. If the list has shrunk below that index,
                // the card is appended instead, so an index of 3 with two cards left appends.
                if (oldList.size >= it.first) {
                    newList.add(it.first, it.second)
                } else {
                    newList += it.second
                }
                items = newList
            }
        }
    }

    fun virtuallyRemoveCard(cardId: Long) {
        // A null cache is treated as empty, so nothing is removed and lastRemovedItem is left
        // unchanged.
        val list = items?.toMutableList() ?: mutableListOf()
        val index = list.indexOfFirst { it.id == cardId }
        if (index != -1) {
            lastRemovedItem = index to list.removeAt(index)
            items = list
        }
    }

    /**
     * An API error or an unsuccessful result restores the cache first. Errors then become false,
     * so callers only see a Boolean.
     */
    fun removeCard(cardId: Long): Single<Boolean> {
        return removeCardApiCall(cardId)
            .doOnError { undo() }
            .doOnSuccess { if (!it.success) undo() }
            .map { it.success }
            .onErrorReturnItem(false)
    }

    fun trackACard(cardId: Long): Single<List<PaymentCard>> {
        // Polls every 5 seconds. Each failed call is logged and turned into an empty list, so
        // polling keeps going until a non-empty list arrives, and that list is emitted.
        return Observable.interval(5, TimeUnit.SECONDS)
            .flatMapSingle {
                getCardApiCall(cardId)
                    .doOnError(Timber::e)
                    .onErrorReturnItem(emptyList())
            }.filter { list ->
                list.isNotEmpty()
            }.firstOrError()
    }
}
