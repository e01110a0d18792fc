/*
 * Supplies paged invoice lists of recycler items. Each create call builds a new data source over
 * the shared invoice repository and the screen's disposable manager. It also passes the drawable
 * and message shown when there are no invoices. Paging calls create again whenever a previous
 * source is invalidated.
 */
package com.nordanex.thor.screens.payment.invoices

import androidx.paging.DataSource

import com.nordanex.thor.R
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.util.CrudPagedRecyclerDataSourceWithEmptyListMessage
import com.nordanex.thor.util.CrudRepository
import com.kokaba.poweradapter.item.RecyclerItem

import javax.inject.Inject

@ScreenScope
class InvoiceDataSourceFactory @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val invoicesCrudRepository: CrudRepository<RecyclerItem>
) : DataSource.Factory<Long, RecyclerItem>() {
    /**
     * Returns a new instance every time, because an invalidated data source cannot be reused.
     */
    override fun create(): DataSource<Long, RecyclerItem> {
        return CrudPagedRecyclerDataSourceWithEmptyListMessage(
            disposableManager,
            invoicesCrudRepository,
            R.drawable.list_item_no_invoices,
            R.string.error_invoices_no_items
        )
    }
}
