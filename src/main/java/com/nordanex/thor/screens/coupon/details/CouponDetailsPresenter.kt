/*
 * Handles the coupon details screen's actions: deleting the coupon through the private repository,
 * opening its link in the web view, and going back. A BehaviorRelay that starts at false tracks
 * whether a delete is running, and the controller uses it to enable its button. A failed delete
 * shows an error snackbar and leaves the screen open.
 */
package com.nordanex.thor.screens.coupon.details

import androidx.core.net.toUri
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsStringRes
import com.nordanex.thor.main.SnackbarType
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class CouponDetailsPresenter @Inject constructor(
    private val privateRepository: DuskyPrivateRepository,
    private val screenNavigator: ScreenNavigator,
    private val activityViewModel: ActivityViewModel,
    @ForScreen private val disposableManager: DisposableManager
) {
    /**
     * Starting at false means a new subscriber sees no progress before any delete has begun.
     */
    private val progressRelay = BehaviorRelay.createDefault(false)
    fun progress(): Observable<Boolean> = progressRelay

    /**
     * Deletes the coupon on the server and closes the screen; a failure keeps it open.
     */
    fun onDeleteClicked(coupon: Coupon) {
        progressRelay.accept(true)
        disposableManager.add(privateRepository.deleteCoupon(coupon.id)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { progressRelay.accept(false) }
            .subscribe({
                // An error result and a thrown error both show the snackbar; only a successful
                // result pops the screen. The doFinally above resets progress to false on success,
                // on error and on disposal.
                if (it.isError) showError() else screenNavigator.pop()
            }, {
                Timber.e(it)
                showError()
            }))
    }

    fun onVisitPageClicked(coupon: Coupon) {
        coupon.link?.let {
            screenNavigator.goToWebView(WebViewInitObject(coupon.title, it.toUri()))
        }
    }

    fun onBackClicked() {
        screenNavigator.pop()
    }

    private fun showError() {
        activityViewModel.onSnackbarRes().accept(SnackbarPropsStringRes(R.string.error_deleting_coupon, SnackbarType.ERROR, -1))
    }
}
