/*
 * Supplies the paging data source for past sessions. It builds one
 * CrudPagedRecyclerDataSourceWithDateSeparator over the injected repository, with an empty-state
 * drawable and message, and groups rows under date separators by each session's start time.
 */
package com.nordanex.thor.screens.session.list

import androidx.paging.DataSource

import com.nordanex.thor.R
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.sessions.PastSessionRecyclerItem
import com.nordanex.thor.util.CrudPagedRecyclerDataSourceWithDateSeparator
import com.nordanex.thor.util.CrudRepository
import com.kokaba.poweradapter.item.RecyclerItem

import javax.inject.Inject

@ScreenScope
class PastSessionsDataSourceFactory @Inject constructor(
        @ForScreen
        private val disposableManager: DisposableManager,
        private val pastSessionsRepository: CrudRepository<RecyclerItem>
) : DataSource.Factory<Long, RecyclerItem>() {

    var source: CrudPagedRecyclerDataSourceWithDateSeparator? = null

    override fun create(): DataSource<Long, RecyclerItem> {
        // The source is built on the first create(), and every later call on this screen-scoped
        // factory returns the same instance.
        if (this.source == null) {
            // The grouping lambda casts every item to PastSessionRecyclerItem, so any other item
            // type from the repository throws ClassCastException.
            this.source = CrudPagedRecyclerDataSourceWithDateSeparator(
                    disposableManager, pastSessionsRepository,
                    R.drawable.list_item_no_past_sessions,
                    R.string.list_past_sessions_empty_msg) { item ->
                // Date used to group the items under separators
                (item as PastSessionRecyclerItem).connectedFrom
            }
        }
        return this.source!!
    }
}
