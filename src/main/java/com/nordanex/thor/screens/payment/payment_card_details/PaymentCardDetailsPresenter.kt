/*
 * Asks the payment repository to make the shown card the default card. The card is the one bound
 * by the screen's component. On success the view model receives a copy flagged as default, and
 * only then is the screen popped.
 */
package com.nordanex.thor.screens.payment.payment_card_details

import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsString
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class PaymentCardDetailsPresenter @Inject constructor(
    private val paymentCard: PaymentCard,
    private val viewModel: PaymentCardDetailsViewModel,
    private val paymentRepository: PaymentRepository,
    private val activityViewModel: ActivityViewModel,
    private val screenNavigator: ScreenNavigator,
    @ForScreen private val disposableManager: DisposableManager
) {

    /**
     * Makes this card the default one and goes back to the list, which reloads on return. An
     * error keeps the screen and shows the server's message.
     */
    fun onMakeDefault() {
        // The request is added to the screen's DisposableManager and its result is handled on the
        // main thread. A thrown error is only logged, and no snackbar is shown.
        disposableManager.add(paymentRepository.setPaymentCartDefault(paymentCard.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.isError()) {
                    // The message may be null; it is passed to createError as it is.
                    activityViewModel.onSnackbar().accept(SnackbarPropsString.createError(result.error?.message))
                } else {
                    viewModel.paymentCardUpdated().accept(paymentCard.copy(isDefault = true))
                    screenNavigator.pop()
                }
            }, Timber::e))
    }
}
