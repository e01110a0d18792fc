/*
 * Supplies the paging library with data sources over the screen's ticket repository, keeping one
 * source per screen scope until the paging library marks it invalid.
 */
package com.nordanex.thor.data.support

import androidx.paging.DataSource
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.R
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.util.CrudPagedRecyclerDataSourceWithEmptyListMessage
import com.nordanex.thor.util.CrudRepository
import javax.inject.Inject

/** Pages the support tickets of the screen's ticket repository; one live data source per screen. */
@ScreenScope
class TicketDataSourceFactory @Inject constructor(
    @ForScreen
    private val disposableManager: DisposableManager,
    private val ticketsRepository: CrudRepository<RecyclerItem>
) : DataSource.Factory<Long, RecyclerItem>() {

    /**
     * The last source handed out, reused by create while it is still valid.
     */
    private var source: CrudPagedRecyclerDataSourceWithEmptyListMessage? = null

    /**
     * Returns the cached source unless it is invalid, otherwise builds a fresh one with the
     * empty-list image and text and caches it for the next call.
     */
    override fun create(): DataSource<Long, RecyclerItem> =
        source?.takeUnless { it.isInvalid } ?: CrudPagedRecyclerDataSourceWithEmptyListMessage(
            disposableManager, ticketsRepository,
            R.drawable.list_item_no_tickets,
            R.string.error_invoices_no_items
        ).also { source = it }
}
