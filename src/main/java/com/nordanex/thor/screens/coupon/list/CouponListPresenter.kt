/*
 * Builds a paged coupon list and feeds it to the recycler data source, reporting loading, empty
 * and error states through the view model. A delete is applied locally first: the list is reloaded
 * and the deletion is flagged. The remote delete is then handed to the global undo handler, and a
 * failed result rolls the local removal back. Clicks either open coupon details or emit the chosen
 * coupon, depending on the screen mode.
 */
package com.nordanex.thor.screens.coupon.list

import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.CrudRepository
import com.nordanex.thor.util.GlobalUndoHandler
import com.nordanex.thor.util.settings.Settings
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource
import com.kokaba.poweradapter.item.RecyclerItem

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class CouponListPresenter
@Inject constructor(
        private val settings: Settings,
        private val viewModel: CouponListViewModel,
        private val screenNavigator: ScreenNavigator,
        private val dataSource: RecyclerPagedDataSource,
        private val dataSourceFactory: CouponsDataSourceFactory,
        @ForScreen
        private val disposableManager: DisposableManager,
        private val couponsRepository: CrudRepository<Coupon>,
        private val privateRepository: DuskyPrivateRepository,
        private val initObject: CouponListInitObject,
        private val scannerPagerData: ScannerPagerData,
        private val globalUndoHandler: GlobalUndoHandler
) {

    // This is built once in init, so every loadCoupons call subscribes again to the same Flowable
    // and adds another subscription to disposableManager.
    private val listObservable: Flowable<PagedList<Coupon>>

    init {
        val config = PagedList.Config.Builder()
                .setPageSize(settings.itemsPerPage)
                .setInitialLoadSizeHint(settings.itemsPerPageInitial)
                .setEnablePlaceholders(true)
                .build()

        // LATEST drops intermediate PagedLists when the main thread falls behind, so only the
        // newest list is delivered.
        listObservable = RxPagedListBuilder(dataSourceFactory, config).buildFlowable(BackpressureStrategy.LATEST)
    }


    @Suppress("UNCHECKED_CAST")
    fun loadCoupons(forceReload: Boolean = false) {
        // The repository is cleaned only on a forced reload. Deletes and undos call loadCoupons
        // without forcing it.
        if (forceReload) {
            couponsRepository.clean()
        }

        // doOnEach also fires on error and completion, so the loading flag turns false after the
        // first list or a failure, whichever comes first.
        disposableManager.add(listObservable.subscribeOn(Schedulers.io())
                .doOnSubscribe { viewModel.loadingUpdated().accept(true) }
                .doOnEach { viewModel.loadingUpdated().accept(false) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ pagedList ->
                    viewModel.dataLoaded(pagedList.size).run()
                    // The suppression covers this unchecked cast. The elements are not converted,
                    // so the list is handed over as it is.
                    dataSource.setData(pagedList as PagedList<RecyclerItem>)
                }, {
                    viewModel.onError().accept(it)
                }))
    }

    fun onScanCouponClicked() {
        couponsRepository.clean()
        screenNavigator.goToScanPager(ScanType.COUPON, scannerPagerData, null)
    }

    // The coupon is removed locally and the list is reloaded before the remote delete starts, so
    // the row disappears at once and the undo flag can be raised right away.
    fun onDeleteCoupon(id: Long) {
        couponsRepository.removeItem(id)
        loadCoupons()
        viewModel.couponDeletedUpdated().accept(true)

        disposableManager.add(globalUndoHandler.addToQueue(privateRepository.deleteCoupon(id))
                .subscribeOn(Schedulers.io())
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only the first result is checked. An error result restores the coupon
                    // through undoDelete and shows the error message.
                    if (it.isError) {
                        undoDelete()
                        viewModel.toastUpdated().accept(it.error?.message)
                    }
                }, {
                    // Stream errors are only logged and do not roll back the local removal.
                    Timber.e(it)
                }))
    }

    fun clean() {
        // This only calls forceExecution on the undo handler. It does not clean couponsRepository.
        globalUndoHandler.forceExecution()
    }

    fun undoDelete() {
        globalUndoHandler.undo()
        // The list is reloaded only when undoRemove reports that it restored something.
        if (couponsRepository.undoRemove()) {
            loadCoupons()
        }
    }

    fun onCouponClicked(coupon: Coupon) {
        // BROWSING opens the details screen. Every other mode emits the coupon through the view
        // model instead.
        if (initObject.mode == CouponListController.Mode.BROWSING) {
            screenNavigator.goToCouponDetails(coupon)
        } else {
            viewModel.couponUpdated().accept(coupon)
        }
    }
}
