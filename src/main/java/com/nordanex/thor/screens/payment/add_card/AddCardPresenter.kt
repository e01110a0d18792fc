package com.nordanex.thor.screens.payment.add_card

import android.app.Activity
import android.content.Context
import com.nordanex.thor.R
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsStringRes
import com.nordanex.thor.model.payment.PaymentProvider
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import org.threeten.bp.YearMonth
import javax.inject.Inject

@ScreenScope
class AddCardPresenter @Inject constructor(
    private val viewModel: AddCardViewModel,
    private val paymentRepository: PaymentRepository,
    private val paymentProviderHelper: PaymentProviderHelper,
    private val activityViewModel: ActivityViewModel,
    @ForScreen private val disposableManager: DisposableManager
) {

    /**
     * Checks the form; when it is valid, the card holder's names go with the payment
     * prerequisites to the provider's add-card flow (the provider's page takes the card; the
     * form stays open while the card is followed).
     */
    fun onAddCard(form: AddCardForm, context: Context, activity: Activity) {
        val errors = form.errors(R.string.error_field_required, R.string.error_card_number_invalid,
            R.string.error_expiry_date_invalid, R.string.error_ccv_invalid, YearMonth.now())
        viewModel.fieldErrorsUpdated().accept(errors)
        if (errors.isNotEmpty()) return

        viewModel.loadingUpdated().accept(true)
        disposableManager.add(Single.zip(
            paymentRepository.getPaymentProvider(),
            paymentRepository.getPrerequisites(null, null),
            BiFunction<PaymentProvider, PaymentPrerequisites, Pair<PaymentProvider, PaymentPrerequisites>> { provider, prereq -> provider to prereq })
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEvent { _, _ -> viewModel.loadingUpdated().accept(false) }
            .subscribe({ (provider, prereq) ->
                paymentProviderHelper.addPaymentCard(context, activity, provider,
                    prereq.copy(firstName = form.name.trim(), lastName = form.lastName.trim()))
            }, {
                activityViewModel.onSnackbarRes().accept(SnackbarPropsStringRes.createError(R.string.error_creating_a_card))
            }))
    }
}
