package com.nordanex.thor.screens.payment.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.nordanex.thor.R
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsStringRes
import com.nordanex.thor.model.RxOperationResult
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.enums.PreauthStatusEnum
import com.nordanex.thor.model.enums.PurchaseStatusEnum
import com.nordanex.thor.model.enums.PurchaseTypeEnum
import com.nordanex.thor.model.payment.PaymentProvider
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.model.toRxOperationResult
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.payment.PaymentProcessorService
import com.nordanex.thor.util.payment.PaymentResult
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Provider

/**
 * Adds a payment card through the provider's hosted card page (or, for Braintree, the app's card
 * form) and follows the outcome of a payment processor, for the screens that offer cards.
 */
@ScreenScope
class PaymentProviderHelper @Inject constructor(
    private val paymentRepository: PaymentRepository,
    private val activityViewModel: ActivityViewModel,
    @ForScreen private val disposableManager: DisposableManager,
    private val viewModel: PaymentHelperViewModel,
    private val paymentCardsManager: Provider<PaymentCardsManager>,
    private val screenNavigator: ScreenNavigator
) {

    /**
     * Stays null until the provider is loaded; a card can't be added before that.
     */
    private var paymentProvider: PaymentProvider? = null

    init {
        disposableManager.add(paymentRepository.getPaymentProvider()
            .subscribe({
                paymentProvider = it
                viewModel.paymentProviderUpdate().accept(it)
            }, Timber::e))
    }

    /**
     * The add-card button of the cards list: registers a card with the prerequisites' amount and
     * redraws the list once the provider confirms it. Braintree takes the card in the app's form.
     */
    fun addPaymentCard(context: Context, activity: Activity, provider: PaymentProvider?, prereq: PaymentPrerequisites) {
        provider?.let { paymentProvider = it }
        if (paymentProvider?.provider == PaymentProviderEnum.BRAINTREE) return screenNavigator.goToAddCreditCard()
        when (val operation = onAddPaymentCardClicked(context, activity, prereq.amount, null, prereq.isProduction,
            PurchaseTypeEnum.PAY_AS_YOU_GO, null, null)) {
            is Some -> disposableManager.add(operation.value
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewModel.loadingUpdated().accept(false)
                    if (!it.wasSuccessful) {
                        activityViewModel.onSnackbarRes().accept(SnackbarPropsStringRes.createError(R.string.error_creating_a_card))
                    }
                }, Timber::e))
            else -> activityViewModel.onSnackbarRes().accept(SnackbarPropsStringRes.createError(R.string.error_creating_a_card))
        }
    }

    /**
     * Opens the provider's card page for [amount] and follows the purchase (a top-up) or the
     * preauthorisation (a charge) until it ends. None when the provider takes no card here.
     */
    fun onAddPaymentCardClicked(context: Context,
                                activity: Activity,
                                amount: Double,
                                chargePointId: Long?,
                                isProduction: Boolean,
                                purchaseType: PurchaseTypeEnum,
                                evseId: String?,
                                connectorId: Long?): Optional<Single<RxOperationResult<PaymentResult>>> {
        val provider = paymentProvider?.provider
        if (provider != PaymentProviderEnum.BEPAID && provider != PaymentProviderEnum.CARDCOM) {
            Timber.e("Adding a card is not supported by the payment provider $provider (production: $isProduction)")
            return None
        }
        viewModel.loadingUpdated().accept(true)
        return Some(paymentRepository.getPaymentRedirectUrl(chargePointId, provider.providerId.toInt(), purchaseType.id, amount, evseId, connectorId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.baseUrl))) }
            .flatMap { trackResult(it.orderId ?: "", provider, purchaseType) }
            .doOnSuccess { paymentCardsManager.get().getCardsAndSetDataSource(true) }
            .doOnError(Timber::e)
            .toRxOperationResult())
    }

    private fun trackResult(orderId: String, provider: PaymentProviderEnum, purchaseType: PurchaseTypeEnum): Single<PaymentResult> {
        val status = if (purchaseType == PurchaseTypeEnum.PRELOAD_ON_USER_VIRTUAL_ACCOUNT) {
            paymentRepository.trackPaymentPurchaseStatus(orderId, provider)
                .filter { it == PurchaseStatusEnum.ERROR.id || it == PurchaseStatusEnum.SUCCESS.id }
                .map { it == PurchaseStatusEnum.SUCCESS.id }
        } else {
            paymentRepository.trackPaymentPreauthStatus(orderId, provider)
                .filter { it != PreauthStatusEnum.UNKNOWN.id }
                .map { it == PreauthStatusEnum.SUCCESS.id }
        }
        return status.firstOrError().map { success ->
            if (!success) throw IllegalStateException("Payment $orderId was not completed")
            PaymentResult(true, orderId)
        }
    }

    /**
     * Shows [errorRes] when [processor] reports that its payment failed; the screen that started
     * the payment follows the result on the processor itself (its loading state, a success).
     */
    fun listenForResult(processor: PaymentProcessorService, @StringRes errorRes: Int) {
        disposableManager.add(processor.paymentSuccessRelay
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (!it.success) {
                    activityViewModel.onSnackbarRes().accept(SnackbarPropsStringRes.createError(errorRes))
                }
            }, Timber::e))
    }
}
