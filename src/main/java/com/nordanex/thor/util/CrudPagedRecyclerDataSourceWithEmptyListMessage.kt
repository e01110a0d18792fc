package com.nordanex.thor.util

import androidx.paging.ItemKeyedDataSource

import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.recycler_items.EmptyListItem
import com.kokaba.poweradapter.item.RecyclerItem

import io.reactivex.disposables.Disposable

import timber.log.Timber

/**
 * A [ItemKeyedDataSource] that can load [RecyclerItem]:
 * - Use the given [CrudRepository] (getting data in a paged manner)
 * 
 * @property [disposableManager] Used to manage disposables ([Disposable]) of loading operations
 * @property [crudRepository] Implementation of [CrudRepository] that loads the pages
 * @property [emptyListDrawableRes] Drawable resource of the "Empty list" data source
 * @property [emptyListTextRes] Description of the "Empty list" data source
 */
class CrudPagedRecyclerDataSourceWithEmptyListMessage(
    private val disposableManager      : DisposableManager,
    private val crudRepository         : CrudRepository<RecyclerItem>,
    private val emptyListDrawableRes   : Int,
    private val emptyListTextRes       : Int
) : ItemKeyedDataSource<Long, RecyclerItem>() {

    /**
     * Current page for loading
     */
    private var currentPage = 1


    /**
     * Method that gets called when [androidx.paging.PagedListAdapter] using [ItemKeyedDataSource]
     * is created and needs to know initial dataset (first page)
     */
    override fun loadInitial(
        params              : LoadInitialParams<Long>,
        callback            : LoadInitialCallback<RecyclerItem>
    ) {
        // A non-empty first page is passed on as is. An empty one is replaced by a single
        // EmptyListItem with id 0, so the list shows the empty-state drawable and text instead of
        // nothing.
        disposableManager.add(
            crudRepository.get(pageSize = params.requestedLoadSize, page = 1)
                           .subscribe({
                               // Set the next page to load
                               currentPage = 4
                               // Check if resulting list is empty -> add empty list description with empty (first) item to the data source
                               if (it.size == 0) callback.onResult(listOf(EmptyListItem(
                                                                           id                  = 0,
                                                                           createdOn           = null,
                                                                           emptyListDrawableRes= emptyListDrawableRes,
                                                                           emptyListTextRes    = emptyListTextRes
                                                                       )))
                               // No?
                               // Everything is fine, add results to the data source
                               else                 callback.onResult(it)
                           }, {
                               // Load failures are only logged with Timber, and the callback is
                               // not called.
                               Timber.e(it)
                           })
        )
    }

    /**
     * Method that gets called when [androidx.paging.PagedListAdapter] using [ItemKeyedDataSource] needs more
     * data items to display (the next page is loaded, limited by [androidx.paging.PagedList.Config.prefetchDistance])
     */
    override fun loadAfter(
        params              : LoadParams<Long>,
        callback            : LoadCallback<RecyclerItem>
    ) {
        // currentPage increases only in the success handler, so a failed request leaves the page
        // number as it was.
        disposableManager.add(
            crudRepository.get(pageSize = params.requestedLoadSize, page = currentPage)
                           .subscribe({
                               // Increase current page number
                               currentPage++
                               // Save returned items to the data source
                               callback.onResult(it)
                           }, {
                               // Errors are logged and the callback is not called, so no items are
                               // added for this request.
                               Timber.e(it)
                           })
        )
    }
    
    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<RecyclerItem>) {
        
    }

    /**
     * For [androidx.paging.PagedList] we need to provide a key that will help us to locate unique [RecyclerItem] in order
     * to save internal states (when [RecyclerItem] gets changed for example)
     */
    override fun getKey(item: RecyclerItem): Long = item.id

}
