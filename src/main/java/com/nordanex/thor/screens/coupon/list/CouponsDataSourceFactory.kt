package com.nordanex.thor.screens.coupon.list

import androidx.paging.DataSource
import androidx.paging.ItemKeyedDataSource
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.util.CrudRepository
import javax.inject.Inject
import timber.log.Timber

/**
 * Pages the coupons out of the screen's coupon repository. Each reload makes a fresh source that
 * starts again from the first page.
 */
@ScreenScope
class CouponsDataSourceFactory @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val couponsRepository: CrudRepository<Coupon>
) : DataSource.Factory<Long, Coupon>() {

    override fun create(): DataSource<Long, Coupon> = object : ItemKeyedDataSource<Long, Coupon>() {
        private var nextPage = 1

        // The first page is loaded before the list is handed out (this runs on the fetch thread),
        // so the list's size tells the empty state apart; a failure ends the list with the error.
        override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Coupon>) {
            callback.onResult(couponsRepository.get(params.requestedLoadSize, 1).blockingGet())
            // The first load is three pages long (Settings.itemsPerPageInitial), so the fourth comes next.
            nextPage = 4
        }

        override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Coupon>) {
            disposableManager.add(couponsRepository.get(params.requestedLoadSize, nextPage)
                .subscribe({ nextPage++; callback.onResult(it) }, { Timber.e(it) }))
        }

        override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Coupon>) {
        }

        override fun getKey(item: Coupon): Long = item.id
    }
}
