/*
 * Drives the start-charging screen from its creation until it hands off to the current-charging
 * screen. The constructor subscribes to the EService payment relay and starts the flow at once.
 * Each step reads instance data, account status or payment data through the repositories, then
 * pushes a state, an error pair or a payment state into StartChargingViewModel. The controller
 * calls the public methods back with the coupon choice, retries, provider results and the end of
 * the success animation. The coupon, card id, paid flag and prerequisites fields carry results
 * between these callbacks so later requests reuse them.
 */
package com.nordanex.thor.screens.charging.start

import android.app.Activity
import android.content.Context
import com.braintreepayments.api.models.PaymentMethodNonce
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsStringRes
import com.nordanex.thor.main.SnackbarType
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.model.charging.PoiOffer
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.model.enums.ConnectorStatus
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.enums.PreauthStatusEnum
import com.nordanex.thor.model.enums.PurchaseTypeEnum
import com.nordanex.thor.model.payment.PaymentProvider
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.model.user.AccountStatus
import com.nordanex.thor.networking.HttpResultParser
import com.nordanex.thor.screens.payment.AddPaymentCardListener
import com.nordanex.thor.screens.payment.SimpleCreditCardRendererListener
import com.nordanex.thor.screens.payment.cards.PaymentCardsListRecyclerItemsRepository
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaResultListener
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import com.nordanex.thor.util.payment.Bepaid
import com.nordanex.thor.util.payment.EService
import com.nordanex.thor.util.settings.Settings
import com.gojuno.koptional.Some
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Provider

/**
 * Runs the start-charging flow: an optional coupon choice, the balance check for top-up accounts,
 * a payment for users without an account when the connector is payable, the vehicle check when the
 * instance asks for it, then the start request.
 * Every step reports through the view model's state, which the controller turns into animations,
 * error texts and the next screens.
 */
@ScreenScope
class StartChargingPresenter @Inject constructor(
        private val viewModel: StartChargingViewModel,
        private val activityViewModel: ActivityViewModel,
        private val dataObj: StartChargingDataObj,
        private val privateRepository: DuskyPrivateRepository,
        @ForScreen private val disposableManager: DisposableManager,
        private val userRepository: UserRepository,
        private val paymentRepository: PaymentRepository,
        private val screenNavigator: ScreenNavigator,
        private val settings: Settings,
        private val instanceDataRepository: InstanceDataRepository,
        private val httpResultParser: HttpResultParser,
        private val paymentCardsManager: Provider<PaymentCardsManager>,
        private val bepaid: Bepaid,
        private val eservice: EService,
        private val priceFormatter: CurrencyFormatter,
        private val localisationService: LocalisationService,
        private val paymentsCardsListRecyclerItemsRepository: PaymentCardsListRecyclerItemsRepository
) : AddPaymentCardListener, SimpleCreditCardRendererListener {

    /**
     * Set once the coupon list has been shown, so later passes through the coupon check skip the
     * list for this presenter.
     */
    private var couponAsked = false
    /**
     * The coupon picked on the list. It stays null when the user skips or coupons are off, and the
     * start request then gets a null coupon id.
     */
    private var coupon: Coupon? = null
    /**
     * Set only when a saved card is picked in the bottom sheet and sent with the start request. It
     * stays null on every other payment path.
     */
    private var paymentCardId: Long? = null
    /**
     * Turns true after a successful payment, so a retry through startCharging skips the payment
     * branch and does not charge again.
     */
    private var isPaid = false
    /**
     * Stored by startPayment and read by the provider methods for the amount and other payment
     * data. It is null until startPayment succeeds.
     */
    private var prerequisites: PaymentPrerequisites? = null
    /**
     * The offer returned with a successful start. onStartChargingAnimationComplete uses it to
     * decide whether the offer is shown before moving on.
     */
    private var poiOffer: PoiOffer? = null

    init {
        // EService reports its result on this relay rather than through a callback. The result is
        // handled on the main thread like any other provider result.
        disposableManager.add(eservice.paymentSuccessRelay
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onPaymentDone(it.success, null) }, Timber::e))
        // The flow begins as soon as the presenter is injected; no call from the screen is needed.
        checkCouponsAndStart()
    }

    /**
     * With coupons enabled the user first picks one (or skips) on the coupon list, which answers
     * through onCouponSelected.
     */
    private fun checkCouponsAndStart() {
        disposableManager.add(instanceDataRepository.getInstanceData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Example: with couponsEnabled true and couponAsked false, the coupon list is
                    // shown. With coupons disabled, or on any later pass, the code goes straight
                    // to startCharging.
                    if (it.couponsEnabled && !couponAsked) {
                        couponAsked = true
                        viewModel.stateUpdated().accept(StartChargingStateEnum.COUPONS)
                    } else {
                        startCharging()
                    }
                }, { onError(StartChargingStateEnum.ERROR_START_CHARGING, it.message) }))
    }

    /**
     * The coupon list answers here with the chosen coupon, or with null when the user skips. In
     * both cases the start continues.
     */
    fun onCouponSelected(coupon: Coupon?) {
        this.coupon = coupon
        startCharging()
    }

    /**
     * Retry after an error. A payment already made is kept, so only the start is repeated.
     */
    fun onActionClicked() {
        startCharging()
    }

    private fun startCharging() {
        // Puts the screen back into its starting state before the checks run, which also resets
        // the screen after an error when retrying.
        viewModel.stateUpdated().accept(StartChargingStateEnum.START_CHARGING)
        // Instance data and account status are loaded together. If either request fails, the zip
        // fails and ends in ERROR_START_CHARGING.
        disposableManager.add(Single.zip(
                instanceDataRepository.getInstanceData(),
                userRepository.userAccountStatus(),
                BiFunction<InstanceData, AccountStatus, Pair<InstanceData, AccountStatus>> { data, status -> Pair(data, status) })
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (instanceData, status) ->
                    val minAmount = instanceData.minAccountAmountToStartCharging
                    // Only top-up accounts carry a balance, so the balance check applies to them
                    // alone.
                    val topup = status.topupAccountStatus
                    when {
                        // Example: a minimum of 10 with a balance of 4 gives INSUFFICIENT_BALANCE
                        // with the top-up text, and the flow stops here. A null minimum turns the
                        // check off.
                        topup != null && minAmount != null && topup.balance < minAmount ->
                            viewModel.onState().accept(StartChargingState(
                                    StartChargingStateEnum.INSUFFICIENT_BALANCE, status,
                                    R.string.please_topup_funds, null))
                        // Payment is asked for only when all of these hold: the connector is
                        // payable, the instance has payment on, nothing has been paid here yet,
                        // and the user has neither a top-up account nor a subscription. Every
                        // other case goes to the vehicle check.
                        dataObj.isPayable && instanceData.paymentEnabled && !isPaid
                                && topup == null && status.subscriptionStatus == null ->
                            startPayment()
                        else -> checkVehicleAndStart()
                    }
                }, { onError(StartChargingStateEnum.ERROR_START_CHARGING, it.message) }))
    }

    /**
     * With the instance's vehicle check on, the start waits for a vehicle plugged in: the connector
     * must report PREPARING, else VEHICLE_NOT_FOUND offers Retry.
     */
    private fun checkVehicleAndStart() {
        // Instance data is read again because onPaymentDone also reaches this method, and that
        // path has no result from the earlier zip.
        disposableManager.add(instanceDataRepository.getInstanceData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ if (it.checkIfVehicleConnectedBeforeStartCharging) checkVehicle() else sendStartCharging() },
                        { onError(StartChargingStateEnum.ERROR_START_CHARGING, it.message) }))
    }

    private fun checkVehicle() {
        // The checking state is shown while the connector status loads.
        viewModel.stateUpdated().accept(StartChargingStateEnum.CHECKING_FOR_VEHICLE)
        // A null evse is sent as an empty string.
        disposableManager.add(privateRepository.getConnectorStatus(dataObj.evse.orEmpty())
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Any status other than PREPARING counts as no vehicle plugged in, and so does
                    // a failed request.
                    if (it == ConnectorStatus.PREPARING) sendStartCharging()
                    else onError(StartChargingStateEnum.VEHICLE_NOT_FOUND, null)
                }, { onError(StartChargingStateEnum.VEHICLE_NOT_FOUND, it.message) }))
    }

    private fun sendStartCharging() {
        // The coupon id and the saved-card id go as null when no coupon was picked or no saved
        // card was used.
        disposableManager.add(privateRepository
                .startCharging(dataObj, coupon?.id, paymentCardId)
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.isSuccess) {
                        // Kept so the end of the success animation can still reach the offer.
                        poiOffer = result.data
                        // A non-null offer selects the success state that shows it.
                        // onStartChargingAnimationComplete later checks the same field.
                        viewModel.stateUpdated().accept(if (poiOffer != null)
                            StartChargingStateEnum.START_CHARGING_SUCCESSFUL_SHOW_POI
                        else StartChargingStateEnum.START_CHARGING_SUCCESSFUL)
                    } else {
                        // An unsuccessful result passes its server message on to the error text. A
                        // missing error gives a null message.
                        onError(StartChargingStateEnum.ERROR_START_CHARGING, result.error?.message)
                    }
                }, { onError(StartChargingStateEnum.ERROR_START_CHARGING, it.message) }))
    }

    /**
     * Users paying per session pay with the instance's payment provider before the start. The
     * saved cards are offered in the bottom sheet; the other providers open their own screens.
     */
    private fun startPayment() {
        // The prerequisites for this charge point and connector and the instance's payment
        // provider are loaded together. If either fails, the result is PAYMENT_ERROR.
        disposableManager.add(Single.zip(
                paymentRepository.getPrerequisites(dataObj.chargePointId, dataObj.connectorId),
                paymentRepository.getPaymentProvider(),
                BiFunction<PaymentPrerequisites, PaymentProvider, Pair<PaymentPrerequisites, PaymentProvider>> { p, provider -> Pair(p, provider) })
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (prereq, provider) ->
                    prerequisites = prereq
                    // These five providers all go through the payment sheet. Any other provider
                    // fails the payment step at once with no message.
                    when (provider.provider) {
                        PaymentProviderEnum.BRAINTREE, PaymentProviderEnum.ESERVICE, PaymentProviderEnum.PAYURUSSIA,
                        PaymentProviderEnum.BEPAID, PaymentProviderEnum.CARDCOM -> {
                            // The saved cards are loaded into the sheet's list before the payment
                            // state is pushed.
                            paymentCardsManager.get().getCardsAndSetDataSource()
                            // The payment state is built from the prerequisites and the provider;
                            // Some marks it as present.
                            viewModel.paymentStateUpdated().accept(Some(PaymentState.fromPaymentPrerequisites(prereq, provider.provider)))
                        }
                        else -> onError(StartChargingStateEnum.PAYMENT_ERROR, null)
                    }
                }, { onError(StartChargingStateEnum.PAYMENT_ERROR, it.message) }))
    }

    /**
     * Each provider's payment result is reported here. On success, the session is marked paid and
     * goes on to the vehicle check, skipping the balance and payment checks. On failure,
     * PAYMENT_ERROR is shown with the given message.
     */
    private fun onPaymentDone(success: Boolean, message: String?) {
        if (success) {
            isPaid = true
            viewModel.stateUpdated().accept(StartChargingStateEnum.PAYMENT_SELECTED)
            checkVehicleAndStart()
        } else {
            onError(StartChargingStateEnum.PAYMENT_ERROR, message)
        }
    }

    /**
     * Errors are sent as a pair of state and message, so the view can choose the text and the
     * action for that state. The message may be null.
     */
    private fun onError(state: StartChargingStateEnum, message: String?) {
        viewModel.onError().accept(Pair(state, message))
    }

    /**
     * Runs when the success animation ends. The offer is shown only if the finished state asks for
     * it and an offer was kept; otherwise the code goes to the current-charging screen.
     */
    fun onStartChargingAnimationComplete(state: StartChargingStateEnum) {
        val offer = poiOffer
        if (state == StartChargingStateEnum.START_CHARGING_SUCCESSFUL_SHOW_POI && offer != null) {
            viewModel.poiOfferUpdated().accept(offer)
        } else {
            goToCurrentCharging()
        }
    }

    /**
     * Leaving the offer leads to the same next screen as a success without an offer.
     */
    fun onContinueFromOfferClicked() = goToCurrentCharging()

    private fun goToCurrentCharging() {
        screenNavigator.pop()
        screenNavigator.goToCurrentCharging()
    }

    fun onSupportClicked() {
        screenNavigator.goToAddSupportTicket(null)
    }

    fun onDenyBack() {
        activityViewModel.onSnackbarRes().accept(SnackbarPropsStringRes(R.string.payment_in_progress_wait, SnackbarType.INFO))
    }

    fun startEservicePayment(controller: StartChargingController) {
        // Does nothing until startPayment has stored prerequisites.
        val prereq = prerequisites ?: return
        // Switches to the polling state. The outcome comes back through the EService relay
        // subscribed in init.
        viewModel.stateUpdated().accept(StartChargingStateEnum.POLLING_PAYMENT)
        eservice.startPayment(prereq.amount, prereq.isProduction, PurchaseTypeEnum.PAY_AS_YOU_GO,
                dataObj.connectorId, dataObj.chargePointId, dataObj.evse, controller)
    }

    fun onEServiceResult(result: Int) {
        eservice.handleResult(result)
    }

    /**
     * Both PayU Russia steps open the same screen: this step passes the prerequisites and no URL,
     * while the 3-D Secure step passes only the URL.
     */
    fun startPayuRussiaPayment(listener: PayuRussiaResultListener) {
        screenNavigator.goToPayuRussia(prerequisites, listener, null)
    }

    fun handlePayuRussia3dSecure(url: String, listener: PayuRussiaResultListener) {
        screenNavigator.goToPayuRussia(null, listener, url)
    }

    fun handlePayuRussiaResult(token: String, cardMask: String, cardScheme: String) {
        // Closes the PayU Russia screen before the purchase is made with the token it returned.
        screenNavigator.pop()
        // The purchase uses the amount from the prerequisites and the currency from the formatter.
        disposableManager.add(paymentRepository.purchaseWithNoncePayuRussia(
                prerequisites?.amount ?: 0.0, token, "Charging", false, null, cardMask, cardScheme, priceFormatter.currency)
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val data = it.data
                    // Example: a failed call or empty data fails the payment with no message.
                    // Status SUCCESS completes the payment. CREATED_INFO needs 3-D Secure and
                    // hands its URL to the view. Any other status fails with the server's result
                    // message.
                    when {
                        !it.isSuccess || data == null -> onPaymentDone(false, null)
                        data.purchaseStatus.status == PreauthStatusEnum.SUCCESS.id -> onPaymentDone(true, null)
                        data.purchaseStatus.status == PreauthStatusEnum.CREATED_INFO.id ->
                            viewModel.onthreedsecureUpdate().accept(data.secureModeUrl)
                        else -> onPaymentDone(false, data.resultMessage)
                    }
                }, { onPaymentDone(false, it.message) }))
    }

    fun handlePayuRussia3dSecureResult(authorized: Boolean,
                                       preauthorizationId: Long,
                                       preauthorizationProviderId: String,
                                       resultMessage: String) {
        // Closes the 3-D Secure page and then reports its outcome to the server.
        screenNavigator.pop()
        // When the update call succeeds, the payment result follows authorized. When the update
        // call fails, the payment fails even if authorized was true.
        disposableManager.add(paymentRepository.updatePreauthorization(
                authorized, PaymentProviderEnum.PAYURUSSIA, preauthorizationId, preauthorizationProviderId, resultMessage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onPaymentDone(authorized, resultMessage) }, { onPaymentDone(false, resultMessage) }))
    }

    fun onBraintreePaymentProviderResult(nonce: PaymentMethodNonce) {
        // Charges the Braintree nonce for the prerequisite amount. The call's success and its
        // error message decide the payment result.
        disposableManager.add(paymentRepository.purchaseWithNonce(
                prerequisites?.amount ?: 0.0, PaymentProviderEnum.BRAINTREE, nonce.nonce, nonce.description, false, null)
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onPaymentDone(it.isSuccess, it.error?.message) }, { onPaymentDone(false, it.message) }))
    }

    /**
     * Provider exceptions are logged, then reported as a failed payment carrying the exception's
     * message.
     */
    fun onPaymentException(error: Exception) {
        Timber.e(error)
        onPaymentDone(false, error.message)
    }

    override fun onCreditCardSelected(creditCard: PaymentCard) {
        // A saved card counts as paid at once. Its id goes with the start request instead of a
        // purchase being made here.
        paymentCardId = creditCard.id
        onPaymentDone(true, null)
    }

    override fun onCreditCardDeleted(id: Long) {
        // Deleting a card only updates the cards manager and leaves the flow state as it is.
        paymentCardsManager.get().removeCard(id)
    }

    /**
     * A new card goes through the provider's own flow, started again from the payment state.
     */
    override fun onAddPaymentCardClicked(context: Context, activity: Activity) {
        // Takes the current payment state once and pushes it again, so the view handles it like a
        // new state. firstOrError fails only if the stream ends without a value, and that error is
        // just logged.
        disposableManager.add(viewModel.paymentState()
                .firstOrError()
                .subscribe({ viewModel.paymentStateUpdated().accept(it) }, Timber::e))
    }
}
