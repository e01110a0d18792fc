/*
 * Launches an eService card payment and turns its outcome into a PaymentResult pushed to
 * paymentSuccessRelay. startPayment fetches a redirect URL and prerequisites together, stores the
 * order id and purchase type, and opens EvoPaymentActivity from the given controller. The caller
 * passes that activity's result code to handleResult, which either reports failure at once or
 * starts polling status through PaymentRepository. The kind of polling depends on the purchase
 * type saved by the latest startPayment call, so startPayment must run first. Subscriptions are
 * added to the injected DisposableManager.
 */
package com.nordanex.thor.util.payment

import android.content.Context
import android.net.Uri
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.di.ActivityInjector
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.enums.PreauthStatusEnum
import com.nordanex.thor.model.enums.PurchaseStatusEnum
import com.nordanex.thor.model.enums.PurchaseTypeEnum
import com.nordanex.thor.model.payment.bepaid.RedirectUrlResponse
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.evopayments.sdk.EvoPaymentActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import java.net.URI
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import kotlin.Pair

@ScreenScope
class EService @Inject constructor(val paymentRepository: PaymentRepository,
                                   val activityInjector: ActivityInjector,
                                   @ForScreen val disposables: DisposableManager,
                                   val context: Context) : PaymentProcessorService() {

    /**
     * Set from the redirect response on the main thread. It is attached to results and used as the
     * polling key, which falls back to an empty string while it is still null.
     */
    private var orderId: String? = null
    private var trackingId: String? = null
    /**
     * Picks purchase-status or preauth-status polling in startTracking. It stays PAY_AS_YOU_GO,
     * which means preauth polling, until startPayment sets it.
     */
    private var purchaseType: PurchaseTypeEnum = PurchaseTypeEnum.PAY_AS_YOU_GO

    companion object {
        /**
         * Request code for the payment activity launch, letting the controller tell this result
         * apart from others.
         */
        const val EVO_PAYMENT_REQUEST_CODE = 1000
    }

    fun startPayment(amount: Double,
                     isProduction: Boolean,
                     purchaseType: PurchaseTypeEnum,
                     connectorId: Long?,
                     chargePointId: Long?,
                     evseId: String?,
                     controller: Controller) {
        this.purchaseType = purchaseType
        // zip emits once both repository calls succeed. If either fails, the error callback only
        // prints the stack trace and no PaymentResult is sent.
        disposables.add(Single.zip(
                paymentRepository.getPaymentRedirectUrl(chargePointId,
                        PaymentProviderEnum.ESERVICE.providerId.toInt(),
                        purchaseType.id,
                        amount,
                        evseId,
                        connectorId),
                paymentRepository.getPrerequisites(chargePointId, connectorId),
                BiFunction<RedirectUrlResponse, PaymentPrerequisites, Pair<RedirectUrlResponse, PaymentPrerequisites>> { redirect, prerequisites ->
                    Pair(redirect, prerequisites)
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (response, body) ->

                    orderId = response.orderId
                    trackingId = response.trackingId

                    Uri.parse(response.baseUrl).apply {
                        val uri = URI(scheme, authority, path, null, fragment)
                        val link = uri.toString()
                        val merchantId = getQueryParameter("merchantId")
                        val sessionToken = getQueryParameter("token")

                        // A base URL lacking merchantId or token makes a !! throw here instead of
                        // opening the payment screen. The string resource is URL-decoded as UTF-8
                        // and appended after the fixed frontend path.
                        controller.startActivityForResult(
                                EvoPaymentActivity.createIntent(context,
                                        merchantId!!,
                                        link + "/react-frontend/index.html" + URLDecoder.decode(context.resources.getString(R.string.eservice_query_params),
                                                StandardCharsets.UTF_8.toString()),
                                        sessionToken!!,
                                        response.trackingId,
                                        200_000L),
                                EVO_PAYMENT_REQUEST_CODE
                        )
                    }
                }, { it.printStackTrace() }))
    }

    /**
     * Code 1 starts status tracking, codes 2 to 5 report failure with the stored order id, and any
     * other code emits nothing.
     */
    fun handleResult(result: Int) {
        val error = { paymentSuccessRelay.accept(PaymentResult(false, orderId)) }
        when (result) {
            1 -> startTracking()
            2, 3, 4, 5 -> error.invoke()
        }
    }

    private fun startTracking() {
        // Only ERROR and SUCCESS purchase statuses emit a result, and the ERROR result carries a
        // null order id.
        if (purchaseType == PurchaseTypeEnum.PRELOAD_ON_USER_VIRTUAL_ACCOUNT) disposables.add(paymentRepository
                .trackPaymentPurchaseStatus(
                        orderId ?: "",
                        PaymentProviderEnum.ESERVICE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it == PurchaseStatusEnum.ERROR.id) {
                        paymentSuccessRelay.accept(PaymentResult(false, null))
                    }
                    if (it == PurchaseStatusEnum.SUCCESS.id) {
                        paymentSuccessRelay.accept(PaymentResult(true, orderId))
                    }
                }, { it.printStackTrace() }))
        else disposables.add(paymentRepository
                .trackPaymentPreauthStatus(
                        orderId ?: "",
                        PaymentProviderEnum.ESERVICE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // UNKNOWN is the only status that emits nothing here. Every status other than
                    // UNKNOWN and SUCCESS reports failure with a null order id.
                    if (it != PreauthStatusEnum.UNKNOWN.id && it != PreauthStatusEnum.SUCCESS.id) {
                        paymentSuccessRelay.accept(PaymentResult(false, null))
                    }
                    if (it == PreauthStatusEnum.SUCCESS.id) {
                        paymentSuccessRelay.accept(PaymentResult(true, orderId))
                    }
                }, { it.printStackTrace() }))
    }
}
