/*
 * Runs a wallet top-up screen. On creation it loads the payment provider, listens for eService
 * results and publishes the balance and preset amounts to the view model. A deposit fetches
 * prerequisites, reads the selected amount and checks it against instance limits. It then branches
 * by provider: card-list providers open a card sheet, Braintree and Nets publish a PaymentState,
 * and eService and PayU Russia hand off to their own flows that report back later. The fields
 * amount, prereq and paymentProvider are written by earlier steps and read by later callbacks, so
 * onDeposit must run before the purchase handlers.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import android.app.Activity
import android.content.Context
import com.braintreepayments.api.models.PaymentMethodNonce
import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsString
import com.nordanex.thor.main.SnackbarPropsStringRes
import com.nordanex.thor.main.SnackbarType
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.enums.PreauthStatusEnum
import com.nordanex.thor.model.enums.PurchaseTypeEnum
import com.nordanex.thor.model.payment.PaymentProvider
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.screens.charging.start.PaymentState
import com.nordanex.thor.screens.payment.AddPaymentCardListener
import com.nordanex.thor.screens.payment.SimpleCreditCardRendererListener
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaResultListener
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import com.nordanex.thor.util.payment.EService
import com.nordanex.thor.util.payment.Nets
import com.gojuno.koptional.Some
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Provider

/**
 * Acts as the listener for the card list and the add-card button, so selecting, deleting or adding
 * a card in the bottom sheet calls back into this presenter.
 */
@ScreenScope
class WalletDepositPresenter @Inject constructor(@ForScreen private val disposableManager: DisposableManager,
                                                 internal val paymentRepository: PaymentRepository,
                                                 internal val viewModel: WalletDepositViewModel,
                                                 internal val activityViewModel: ActivityViewModel,
                                                 internal val screenNavigator: ScreenNavigator,
                                                 private val instanceDataRepository: InstanceDataRepository,
                                                 internal val paymentCardsManager: Provider<PaymentCardsManager>,
                                                 internal val eservice: EService,
                                                 internal val netsProvider: Provider<Nets>,
                                                 private val depositStatus: WalletDepositController.WalletDepositStatus,
                                                 private val priceFormatter: CurrencyFormatter,
                                                 private val context: Context,
                                                 private val activity: Activity,
                                                 internal val paymentProviderHelper: PaymentProviderHelper) : SimpleCreditCardRendererListener, AddPaymentCardListener {


    /**
     * Written only by onDeposit from the selected preset, or 0.0 if none is selected. Success
     * messages, card purchases and PayU purchases all read this field.
     */
    var amount: Double = 0.0
    /**
     * Stored by handlePaymentForProvider before the limit checks run, so it is set even when a
     * limit rejects the amount.
     */
    private var prereq: PaymentPrerequisites? = null
    /**
     * Filled asynchronously by initiatePaymentProvider. While it is null, handle() falls into its
     * unsupported-provider branch and only logs.
     */
    var paymentProvider: PaymentProvider? = null

    init {
        // The request is asynchronous, so the rest of init runs while paymentProvider is still
        // null.
        initiatePaymentProvider()
        // An eService top-up ends here; listenForResult shows its error.
        disposableManager.add(eservice.paymentSuccessRelay
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Loading is cleared whether or not the payment succeeded. This undoes the true
                // set in the ESERVICE branch of handle().
                viewModel.loadingUpdated().accept(false)
                if (it.success) {
                    // Reports the field amount, not a value carried by the event.
                    viewModel.topupCompleteUpdate().accept(amount)
                    activityViewModel.onSnackbarRes().accept(SnackbarPropsStringRes(R.string.success_topping_up))
                }
            }, Timber::e))
        // The starting balance is shown straight from the passed status, before any network call.
        viewModel.setBalance(depositStatus.initialBalance)

        // Instance data is queried only when the status carries no presets. Otherwise the status
        // is published unchanged.
        if (depositStatus.presetAmounts.isNullOrEmpty()) {
            disposableManager.add(instanceDataRepository.getInstanceData()
                .map { instanceData ->
                    // Fall back to default preset amounts when the instance defines none
                    val presetAmounts = if (instanceData.prepaymentTopupAmmounts.isNullOrEmpty()) {
                        listOf("10", "20", "50", "100")
                    } else {
                        instanceData.prepaymentTopupAmmounts
                    }
                    // Presets and the custom-value flag are paired so that one copy updates both.
                    // For example, null instance presets with the flag true give presets 10, 20,
                    // 50, 100 and customValuesEnabled true.
                    presetAmounts to instanceData.topupCustomValueEnabled
                }
                .subscribe({
                    viewModel.dashboardStatusUpdated().accept(depositStatus.copy(presetAmounts = it.first, customValuesEnabled = it.second))
                }, {
                    // On failure the dashboard status is never published, so the screen keeps no
                    // preset list.
                    activityViewModel.onSnackbarRes().accept(SnackbarPropsStringRes(R.string.error_preparing_topup, SnackbarType.ERROR))
                }))
        } else {
            viewModel.dashboardStatusUpdated().accept(depositStatus)
        }
    }

    private fun initiatePaymentProvider() {
        // doOnSuccess stores the provider before map reduces the result to a flag. onErrorReturn
        // turns any error into false, so failures reach the snackbar branch rather than Timber.
        disposableManager.add(paymentRepository.getPaymentProvider()
            .doOnSuccess { paymentProvider = it }
            .bindProgressVM(viewModel.loadingUpdated())
            .map { true }
            .onErrorReturn { false }
            .subscribe({
                if (!it) {
                    activityViewModel.onSnackbarRes().accept(SnackbarPropsStringRes(R.string.error_getting_payment_processor))
                } else {
                    // Set only on success, so a failed lookup leaves the flag untouched.
                    viewModel.paymentProcessorInitialized = true
                }
            }, Timber::e))
    }

    /**
     * Only records the choice. onDeposit reads it when the deposit starts.
     */
    fun onPresetSelected(amount: Int) {
        viewModel.selectedAmount.set(amount)
    }

    /**
     * Prerequisites are fetched fresh for each deposit. The amount is read inside the callback, so
     * it reflects the selection at the moment the response arrives.
     */
    fun onDeposit(controller: WalletDepositController) {
        disposableManager.add(
            paymentRepository.getPrerequisites(null, null).bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val integer: Int? = viewModel.selectedAmount.get()
                    // With no preset selected the amount becomes 0.0, which is then rejected by
                    // the minimum check whenever minTopupAmount is above zero.
                    amount = integer?.toDouble() ?: 0.0
                    handlePaymentForProvider(amount, it, controller)
                }, {
                    activityViewModel.onSnackbar().accept(SnackbarPropsString(it.message))
                }))
    }

    /**
     * Checks run in order (maximum amount, minimum amount, maximum resulting balance) and the
     * first failure wins. Example: with max 500, min 5, max balance 1000, initial balance 950 and
     * amount 100, the first two checks pass but 1050 exceeds 1000, so the max-balance error is
     * sent with 1000.
     */
    fun handlePaymentForProvider(amount: Double, preReq: PaymentPrerequisites, controller: WalletDepositController) {
        prereq = preReq
        // Kept local so that provider dispatch happens only after the instance limits accept the
        // amount.
        fun handle() {
            val provider = paymentProvider?.provider
            when (provider) {
                PaymentProviderEnum.BEPAID,
                PaymentProviderEnum.CARDCOM -> {
                    // Cards are loaded before the sheet opens. The chosen card returns through
                    // onCreditCardSelected, which purchases with the field amount.
                    paymentCardsManager.get().getCardsAndSetDataSource()
                    viewModel.paymentCardsBottomSheetStatusUpdated().accept(true)
                }
                PaymentProviderEnum.ESERVICE -> {
                    // Loading stays on until the paymentSuccessRelay subscriber in init turns it
                    // off.
                    viewModel.loadingUpdated().accept(true)
                    eservice.startPayment(amount, preReq.isProduction, PurchaseTypeEnum.PRELOAD_ON_USER_VIRTUAL_ACCOUNT, null, null, null, controller)
                    paymentProviderHelper.listenForResult(eservice, R.string.error_topping_up)
                }
                PaymentProviderEnum.BRAINTREE -> {
                    // The nonce later returns through onPaymentProviderResult, which takes its
                    // purchase amount from this published state.
                    viewModel.paymentStateUpdated().accept(PaymentState.fromPaymentPrerequisites(preReq.copy(amount = amount), PaymentProviderEnum.BRAINTREE))
                }
                PaymentProviderEnum.PAYURUSSIA -> {
                    // The controller is passed as the result listener, and the token comes back
                    // through handlePayuRussiaResult.
                    screenNavigator.goToPayuRussia(preReq.copy(amount = amount), controller, null)
                }
                PaymentProviderEnum.NETS -> {
                    // The redirect URL and token returned by Nets are merged into the state as
                    // webPaymentUri and paymentId.
                    disposableManager.add(netsProvider.get().getPaymentData(amount, null, PurchaseTypeEnum.PRELOAD_ON_USER_VIRTUAL_ACCOUNT, null, null)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ (redirectUrlResponse, token) ->
                            viewModel.paymentStateUpdated().accept(PaymentState.fromPaymentPrerequisites(preReq.copy(amount = amount), PaymentProviderEnum.NETS)
                                .copy(webPaymentUri = redirectUrlResponse.baseUrl, paymentId = token)
                            )
                        }, Timber::e))
                }
                else -> {
                    Timber.e("Payment provider not supported")
                }
            }
        }
        disposableManager.add(instanceDataRepository.getInstanceData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when {
                    it.maxTopupAmount < amount -> {
                        viewModel.paymentStateErrorUpdate().accept(R.string.topup_error_max_amount_pS to it.maxTopupAmount)
                    }
                    it.minTopupAmount > amount -> {
                        viewModel.paymentStateErrorUpdate().accept(R.string.topup_error_min_amount_pS to it.minTopupAmount)
                    }
                    // Compares the balance after top-up, the initial balance plus the amount, not
                    // the amount alone.
                    it.maxTopupBalance < (amount + depositStatus.initialBalance) -> {
                        viewModel.paymentStateErrorUpdate().accept(R.string.topup_error_max_balance_pS to it.maxTopupBalance)
                    }
                    else -> {
                        handle()
                    }
                }
            }, Timber::e))
    }

    /**
     * Uses the first PaymentState the view model holds, normally the Braintree one from handle().
     * doOnEvent clears loading on success and on error alike, before switching threads.
     */
    fun onPaymentProviderResult(nonce: PaymentMethodNonce) {
        disposableManager.add(viewModel.paymentState()
            .firstOrError()
            .flatMap { paymentRepository.purchaseWithNonce(it.amount, PaymentProviderEnum.BRAINTREE, nonce.nonce, nonce.description, true, null) }
            .doOnEvent { _, _ -> viewModel.loadingUpdated().accept(false) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    // The purchase used the state's amount, but the message reports the field
                    // amount.
                    viewModel.topupCompleteUpdate().accept(amount)
                    activityViewModel.onSnackbarRes().accept(SnackbarPropsStringRes(R.string.success_topping_up))
                } else {
                    Timber.e(it.error!!.throwable)
                }
            }, Timber::e))
    }

    /**
     * No prerequisites are passed, only the listener and the 3-D Secure URL to open.
     */
    fun handlePayuRussia3dSecure(url: String, payuRussiaListener: PayuRussiaResultListener) {
        screenNavigator.goToPayuRussia(null, payuRussiaListener, url)
    }

    fun onPaymentException(error: Exception) {
        Timber.e(error)
        activityViewModel.onSnackbar().accept(SnackbarPropsString(error.message))
    }

    /**
     * Closes the card sheet and stops the spinner. No request is cancelled here.
     */
    fun onPaymentCanceled() {
        viewModel.loadingUpdated().accept(false)
        viewModel.paymentCardsBottomSheetStatusUpdated().accept(false)
    }

    /**
     * Passes the activity result to eservice. Its outcome arrives on paymentSuccessRelay, which
     * init subscribes to.
     */
    fun onEServiceResult(result: Int) {
        eservice.handleResult(result)
    }

    /**
     * Only BEPAID and CARDCOM purchase here. ESERVICE is ignored silently, and any other provider,
     * including a null one, is logged.
     */
    override fun onCreditCardSelected(creditCard: PaymentCard) {
        fun purchase(provider: PaymentProviderEnum) {
            // The sheet is hidden before the request starts, so the progress indicator takes its
            // place.
            viewModel.paymentCardsBottomSheetStatusUpdated().accept(false)
            // A stored card is charged by its id, so the nonce is passed empty.
            paymentRepository.purchaseWithNonce(amount, provider, "", "Prepayment card. Top up funds", true, creditCard.id)
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        viewModel.topupCompleteUpdate().accept(amount)
                        activityViewModel.onSnackbarRes().accept(SnackbarPropsStringRes(R.string.success_topping_up))
                    } else {
                        Timber.e(it.error!!.throwable)
                    }
                }, Timber::e)
        }
        when (paymentProvider?.provider) {
            PaymentProviderEnum.BEPAID -> purchase(PaymentProviderEnum.BEPAID)
            PaymentProviderEnum.CARDCOM -> purchase(PaymentProviderEnum.CARDCOM)
            PaymentProviderEnum.ESERVICE -> {}
            else -> Timber.e("The payment provider is not supported.")
        }
    }

    override fun onCreditCardDeleted(id: Long) {
        // removeCard queues the server delete itself
        paymentCardsManager.get().removeCard(id)
    }

    /**
     * The helper returns an optional, and only a Some result is subscribed to. When no
     * prerequisites have been fetched yet, isProduction defaults to true.
     */
    override fun onAddPaymentCardClicked(context: Context, activity: Activity) {
        (paymentProviderHelper.onAddPaymentCardClicked(context, activity, amount, null, prereq?.isProduction  ?: true, PurchaseTypeEnum.PRELOAD_ON_USER_VIRTUAL_ACCOUNT, null, null) as? Some)?.let {
            it.value.observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    viewModel.loadingUpdated().accept(false)
                    // Loading is cleared for every result, but the top-up is reported only on
                    // success.
                    if (result.wasSuccessful) {
                        viewModel.topupCompleteUpdate().accept(amount)
                    }
                }
        }
    }

    /**
     * Pops the PayU screen first, then purchases with the returned token and the formatter's
     * currency.
     */
    fun handlePayuRussiaResult(token: String, cardMask: String, cardScheme: String) {
        screenNavigator.pop()
        disposableManager.add(paymentRepository.purchaseWithNoncePayuRussia(
            amount,
            token,
            "Top up funds",
            true, null, cardMask, cardScheme, priceFormatter.currency)
            .observeOn(AndroidSchedulers.mainThread())
            .bindProgressVM(viewModel.loadingUpdated())
            .subscribe({
                if (it.isSuccess) {
                    // A SUCCESS status goes straight to confirmation. CREATED_INFO means 3-D
                    // Secure is needed, so its URL is published to the view model. Any other
                    // status shows the server's message.
                    if (it.data!!.purchaseStatus.status == PreauthStatusEnum.SUCCESS.id) {
                        confirmPreauth(it.data.preauthorizationId, it.data.providerPreauthorizationId)
                    } else if (it.data.purchaseStatus.status == PreauthStatusEnum.CREATED_INFO.id) {
                        viewModel.onthreedsecureUpdate().accept(it.data.secureModeUrl)
                    } else {
                        activityViewModel.onSnackbar().accept(SnackbarPropsString(it.data.resultMessage, SnackbarType.ERROR, 0))
                    }
                } else {
                    activityViewModel.onSnackbarRes().accept(SnackbarPropsStringRes.createError(R.string.error_topping_up))
                }
            }, Timber::e))
    }

    /**
     * Pops the 3-D Secure screen, then sends the outcome to the server. On success it pops again
     * and confirms, and confirmPreauth pops once more, so three screens are removed in total.
     */
    fun handlePayuRussia3dSecureResult(authorized: Boolean,
                                       preauthorizationId: Long,
                                       preauthorizationProviderId: String,
                                       resultMessage: String) {
        screenNavigator.pop()
        disposableManager.add(paymentRepository.updatePreauthorization(
            authorized, PaymentProviderEnum.PAYURUSSIA, preauthorizationId, preauthorizationProviderId, resultMessage)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                screenNavigator.pop()
                confirmPreauth(preauthorizationId, preauthorizationProviderId)
            }, {
                // On failure the message passed in is shown, not the server error.
                activityViewModel.onSnackbar().accept(SnackbarPropsString(resultMessage, SnackbarType.ERROR, 0))
            }))
    }

    /**
     * A null provider preauthorization id is sent as an empty string. A successful confirmation
     * pops one more screen, and a failure shows the generic top-up error.
     */
    private fun confirmPreauth(preauthId: Long, providerPreauthId: String?) {
        disposableManager.add(paymentRepository.confirmPreauthorization(preauthId, providerPreauthId ?: "")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                screenNavigator.pop()
            }, {
                Timber.e(it)
                activityViewModel.onSnackbarRes().accept(SnackbarPropsStringRes.createError(R.string.error_topping_up))
            }))
    }
}
