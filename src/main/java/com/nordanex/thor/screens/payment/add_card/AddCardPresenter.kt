package com.nordanex.thor.screens.payment.add_card

import com.braintreepayments.api.models.CardBuilder
import com.nordanex.thor.R
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsStringRes
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import org.threeten.bp.YearMonth
import stubs.braintree.BraintreeGatewayStandIn
import javax.inject.Inject

@ScreenScope
class AddCardPresenter @Inject constructor(
    private val viewModel: AddCardViewModel,
    private val paymentRepository: PaymentRepository,
    private val screenNavigator: ScreenNavigator,
    private val activityViewModel: ActivityViewModel,
    @ForScreen private val disposableManager: DisposableManager
) {

    /**
     * Checks the form; when it is valid, Braintree turns the card into a nonce, and the nonce goes to
     * the backend with the prerequisites' amount, as Braintree's other payments do. The form closes
     * once the card is accepted; the cards list redraws as it comes back.
     */
    fun onAddCard(form: AddCardForm) {
        val errors = form.errors(R.string.error_field_required, R.string.error_card_number_invalid,
            R.string.error_expiry_date_invalid, R.string.error_ccv_invalid, YearMonth.now())
        viewModel.fieldErrorsUpdated().accept(errors)
        if (errors.isNotEmpty()) return

        viewModel.loadingUpdated().accept(true)
        val nonce = BraintreeGatewayStandIn.tokenize(CardBuilder().firstName(form.name.trim()).lastName(form.lastName.trim())
            .cardNumber(form.cardNumber.replace(" ", "")).expirationDate(form.expiryDate.trim()).cvv(form.ccv))
        val error = { activityViewModel.onSnackbarRes().accept(SnackbarPropsStringRes.createError(R.string.error_creating_a_card)) }
        disposableManager.add(paymentRepository.getPrerequisites(null, null)
            .flatMap { paymentRepository.purchaseWithNonce(it.amount, PaymentProviderEnum.BRAINTREE, nonce.nonce, nonce.description, false, null) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEvent { _, _ -> viewModel.loadingUpdated().accept(false) }
            .subscribe({ if (it.isSuccess) screenNavigator.pop() else error() }, { error() }))
    }
}
