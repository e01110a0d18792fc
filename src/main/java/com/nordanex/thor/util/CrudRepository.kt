package com.nordanex.thor.util

import com.kokaba.poweradapter.item.RecyclerItem

import io.reactivex.Single

/**
 * A CRUD repository is a repository implementation that can store [RecyclerItem] data
 */
interface CrudRepository<E : RecyclerItem> {
    /**
     * A paged implementation to retrieve a list of [RecyclerItem]
     * @param [pageSize] Used with paging
     * @param [page] Used with paging
     */
    fun get(pageSize: Int, page: Int): Single<List<E>>
    
    /**
     * Update the item
     * @param [item] An item to be updated
     */
    fun updateItem(item: E): Unit
    
    /**
     * Remove the item
     * @param [item] An item to be removed
     */
    fun removeItem(item: E): Unit
    
    /**
     * Remove an item by its id
     * @param [id] An id of the item to be removed
     */
    fun removeItem(id: Long): Unit
    
    /**
     * Clean (delete) all data from the repository
     */
    fun clean()
    
    /**
     * Undo a last remove operation
     * @return [Boolean] `true` if last remove operation was "undoable" (undone) successfully, `false` otherwise
     */
    fun undoRemove(): Boolean
}
