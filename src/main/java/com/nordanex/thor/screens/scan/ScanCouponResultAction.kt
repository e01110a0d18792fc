/*
 * Sends a scanned coupon code to the private repository, then on the main thread either closes the
 * scanner or shows the repository's error in a snackbar; the emitted Boolean tells whether the
 * coupon was added.
 */
package com.nordanex.thor.screens.scan

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsString
import com.nordanex.thor.main.SnackbarType
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * A scanned coupon code is added to the user's coupons; the scanner then closes.
 */
class ScanCouponResultAction @Inject constructor(
        private val privateRepository: DuskyPrivateRepository,
        private val screenNavigator: ScreenNavigator,
        private val activityViewModel: ActivityViewModel
) : ScanController.ScanResultAction {

    /**
     * Navigation and the snackbar both run inside map after observeOn, so they happen on the main
     * thread; an error from addCoupon skips map and reaches the caller as an error.
     */
    override fun onResult(value: String): Single<Boolean> =
            privateRepository.addCoupon(value)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { result ->
                        if (result.isSuccess) {
                            screenNavigator.pop()
                        } else {
                            activityViewModel.onSnackbar().accept(SnackbarPropsString(result.error?.message, SnackbarType.ERROR, 0))
                        }
                        result.isSuccess
                    }
}
