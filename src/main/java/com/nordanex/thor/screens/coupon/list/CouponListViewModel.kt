/*
 * Holds the coupon list screen state in BehaviorRelays. Each relay is exposed as an Observable for
 * the view and as a Consumer for the presenter, so a subscriber that arrives late still gets the
 * latest value. The error relay carries string resource ids, and -1 means no error.
 */
package com.nordanex.thor.screens.coupon.list

import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.coupons.Coupon
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class CouponListViewModel
@Inject constructor() {

    // Starts as true, so the view shows loading before the first list arrives.
    private val loadingRelay = BehaviorRelay.createDefault<Boolean>(true)
    fun loading(): Observable<Boolean> = loadingRelay
    fun loadingUpdated(): Consumer<Boolean> = loadingRelay


    // Holds -1 when there is no error, otherwise a string resource id for the message.
    private val errorRelay = BehaviorRelay.createDefault<Int>(-1)
    fun error(): Observable<Int> = errorRelay

    // Nothing is emitted until the returned Action is run. For example, 0 items emits
    // error_coupons_no_items, and 5 items emits -1, which clears the error.
    fun dataLoaded(numberOfItems: Int): Action {
        return Action {
            if (numberOfItems == 0) {
                errorRelay.accept(R.string.error_coupons_no_items)
            } else {
                errorRelay.accept(-1)
            }
        }
    }

    // Every throwable maps to the same error_loading_coupons message, after it is logged.
    fun onError(): Consumer<Throwable> {
        return Consumer {
            Timber.e(it, "Error Loading - Loading Error View Model")
            errorRelay.accept(R.string.error_loading_coupons)
        }
    }

    // Has no default value, so subscribers see nothing until a coupon is picked. After that, the
    // last pick is replayed to new subscribers.
    private val couponSelectedRelay: BehaviorRelay<Coupon> = BehaviorRelay.create()
    fun coupon(): Observable<Coupon> = couponSelectedRelay
    fun couponUpdated(): Consumer<Coupon> = couponSelectedRelay

    private val toastRelay: BehaviorRelay<String> = BehaviorRelay.create()
    fun toast(): Observable<String> = toastRelay
    fun toastUpdated(): Consumer<String> = toastRelay

    // Replays the last value, so a new subscriber gets true again after any earlier delete.
    private val couponDeleteRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()
    fun couponDeleted(): Observable<Boolean> = couponDeleteRelay
    fun couponDeletedUpdated(): Consumer<Boolean> = couponDeleteRelay
}
