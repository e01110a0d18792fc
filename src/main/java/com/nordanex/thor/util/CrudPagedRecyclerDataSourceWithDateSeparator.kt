package com.nordanex.thor.util

import androidx.paging.ItemKeyedDataSource

import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.recycler_items.EmptyListItem
import com.nordanex.thor.screens.session.list.ListTextSeparator
import com.kokaba.poweradapter.item.RecyclerItem

import io.reactivex.disposables.Disposable

import java.util.Locale

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.TextStyle

import timber.log.Timber

/**
 * A [ItemKeyedDataSource] that can load [RecyclerItem]:
 * - Use the given [CrudRepository] (getting data in a paged manner)
 * - Insert year and month separators between the items
 * 
 * @property [disposableManager] Used to manage disposables ([Disposable]) of loading operations
 * @property [crudRepository] Implementation of [CrudRepository] that loads the pages
 * @property [emptyListDrawableRes] Drawable resource of the "Empty list" data source
 * @property [emptyListTextRes] Description of the "Empty list" data source
 * @property [dateGetter] Returns the date of an item, used to place the separators
 */
class CrudPagedRecyclerDataSourceWithDateSeparator(
    private val disposableManager      : DisposableManager,
    private val crudRepository         : CrudRepository<RecyclerItem>,
    private val emptyListDrawableRes   : Int,
    private val emptyListTextRes       : Int,
    private val dateGetter             : (RecyclerItem) -> ZonedDateTime?
) : ItemKeyedDataSource<Long, RecyclerItem>() {

    /**
     * Current page for loading
     */
    private var currentPage = 1

    /**
     * Each inserted separator takes the next value, so separators get ids 0, 1, 2 in insertion
     * order. loadInitial resets it.
     */
    private var separatorId = 0L
    
    /**
     * Both references start at construction time. Items from the current month therefore get no
     * header before them, while the first item from an earlier month does.
     */
    private var firstSeparator  : ZonedDateTime = ZonedDateTime.now()
    private var lastSeparator   : ZonedDateTime = ZonedDateTime.now()

    /**
     * Method that gets called when [androidx.paging.PagedListAdapter] using [ItemKeyedDataSource]
     * is created and needs to know initial dataset (first page)
     */
    override fun loadInitial(
        params              : LoadInitialParams<Long>,
        callback            : LoadInitialCallback<RecyclerItem>
    ) {
        // Restarts separator ids and the month reference for a fresh initial load.
        separatorId = 0L
        lastSeparator = ZonedDateTime.now()
        // Separators are added before the empty check. An empty page produces no separators, so it
        // still becomes a single EmptyListItem.
        disposableManager.add(
            crudRepository.get(pageSize = params.requestedLoadSize, page = 1)
                .map { addSeparatorsIntoTheList(it, LoadPosition.AFTER) }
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
                               // On failure the error is only logged and the callback is not
                               // called.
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
        // currentPage is advanced only after a successful result, so a failed request leaves the
        // page number unchanged.
        disposableManager.add(
            crudRepository.get(pageSize = params.requestedLoadSize, page = currentPage)
                .map { addSeparatorsIntoTheList(it, LoadPosition.AFTER) }
                .subscribe({
                    // Increase current page number
                               currentPage++
                               // Save returned items to the data source
                               callback.onResult(it)
                           }, {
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
    
    /**
     * Returns the page with a ListTextSeparator placed before each dated item whose month differs
     * from the reference date. Items whose date is null never add a separator and never move the
     * reference.
     */
    private fun addSeparatorsIntoTheList(
        list: List<RecyclerItem>,
        loadPosition: LoadPosition
    ): List<RecyclerItem> {
        
        var separatorRef = getSeparatorRef(loadPosition)
        val separatorList = arrayListOf<RecyclerItem>()
        
        for (item in list) {
            val time = dateGetter.invoke(item)
            if (
                time != null                        &&
                (time.month != separatorRef.month || time.year != separatorRef.year)    // Same month is not the separator
            ) {
                // When the year also changes, the header shows the year number instead of the
                // month. For example, a January item after a December item shows the year.
                if (time.year != separatorRef.year) {
                    // Year separator
                    separatorList.add(
                        ListTextSeparator(id = separatorId++, text = time.year.toString())
                    )
                } else {
                    // Month separator
                    separatorList.add(
                        ListTextSeparator(
                            id = separatorId++,
                            text = time.month.getDisplayName(
                                TextStyle.FULL,
                                Locale.getDefault()
                            ).uppercase(Locale.getDefault())
                        )
                    )
                }
                // The reference moves only when a separator was added. Later items from the same
                // month compare against this date and get no header.
                separatorRef = time
            }
            separatorList.add(item)
            // The reference is stored after every item, so the next page continues from this
            // page's last date and no header repeats at the page boundary.
            setSeparatorRef(loadPosition, separatorRef)
        }
        return separatorList
    }
    
    /**
     * Chooses which stored reference date a page is compared against.
     */
    enum class LoadPosition {
        BEFORE,
        AFTER
    }
    
    /**
     * BEFORE reads firstSeparator and AFTER reads lastSeparator.
     */
    private fun getSeparatorRef(loadPos: LoadPosition) = when(loadPos) {
        LoadPosition.BEFORE -> firstSeparator
        LoadPosition.AFTER -> lastSeparator
    }
    
    private fun setSeparatorRef(loadPos: LoadPosition, time: ZonedDateTime) {
        when (loadPos) {
            LoadPosition.BEFORE -> {
                firstSeparator = time
            }
            LoadPosition.AFTER -> {
                lastSeparator = time
            }
        }
    }
}
