package com.nordanex.thor.util

import com.nordanex.thor.model.PaginatedContent
import com.kokaba.poweradapter.item.RecyclerItem
import io.reactivex.Single
import timber.log.Timber

/**
 * Default implementation of Crud repository. It stores received data in memory. It does not store
 * any data in order to return it to the caller when he tries to fetch it, it stores them so in any
 * case they are requested again, they can be provided quickly.
 */
open class DefaultCrudRepository<E : RecyclerItem>(private val loadFunction: (pageSize: Int, page: Int) -> Single<PaginatedContent<E>>)
    : CrudRepository<E> {

    /**
     * Holds the index and the item so undoRemove can put it back at the same position. Only the
     * latest removal is kept, and each remove replaces it.
     */
    private var lastRemovedItem: Pair<Int, E>? = null
    private var initialized = false
    private var items : List<E> = listOf()

    /**
     * Page 1 after the first load returns the whole cache, not just one page. A later page loads
     * only if earlier pages are cached: with pageSize 20, page 3 needs at least 40 items,
     * otherwise an empty list is returned.
     */
    override fun get(pageSize: Int, page: Int): Single<List<E>> {
        // Check if we have enough data
        return if (page == 1 && initialized) {
            // Return cached data
            Single.just(items)
        } else {
            // Check if the requested page is too high
            if (items.size < (page - 1) * pageSize) {
                // Nothing to return. Return empty data
                Single.just(listOf())
            } else {
                // Fetch new data
                // Fetch the requested page data
                loadFunction(pageSize, page)
                    .doOnSuccess {
                        initialized = true
                        // Keep new data for furhter use
                        val newList = items.toMutableList()
                        // Pages are appended in the order they arrive, so items is all loaded
                        // pages joined together.
                        newList.addAll(it.content)
                        items = newList
                    }
                    .map { it.content }
            }
        }
    }

    override fun updateItem(e: E) {
        Timber.d("UPDATE ITEM")
        // Replace the stored item that has the same id
        items = items.map { if (e.id == it.id) e else it }
    }

    override fun removeItem(e: E) {
        Timber.d("REMOVE ITEM")
        val newList = items.toMutableList()
        // The index is taken before removal so undo can reinsert at the same spot.
        val index = newList.indexOf(e)
        if (index != -1) {
            lastRemovedItem = Pair(index, e)
            newList.removeAt(index)
            items = newList
        }
    }

    override fun removeItem(id: Long) {
        val newList = items.toMutableList()
        // An unknown id leaves both the list and the remembered item unchanged.
        val index = newList.indexOfFirst { it.id == id }
        if (index != -1) {
            val old = newList.removeAt(index)
            lastRemovedItem = Pair(index, old)
            items = newList
        }
    }


    override fun undoRemove(): Boolean {
        // The memory is cleared first, so one removal can be undone at most once. Returns false
        // when there is nothing to restore.
        val oldItem = lastRemovedItem
        lastRemovedItem = null
        return if (oldItem != null) {
            val newList = items.toMutableList()
            // If the list has shrunk below the saved index, the item goes to the end instead of
            // being inserted out of range.
            if (items.size < oldItem.first) {
                items = newList.plus(oldItem.second)
            } else {
                newList.add(oldItem.first, oldItem.second)
                items = newList
            }
            return true
        } else {
            false
        }
    }

    override fun clean() {
        // Resetting this makes the next page 1 request load again through loadFunction.
        initialized = false
        items = listOf()
    }
}
