/*
 * Wraps DuskyPrivateRequester for payments: cards, the payment provider and prerequisites,
 * purchases, pre-authorisations and status polling. Purchase and pre-authorisation calls turn
 * their arguments into JSON body maps with the backend's capitalised keys. setPaymentCartDefault
 * and both purchase methods pass their answer through toResult from BaseRepository, which is built
 * with Moshi and HttpResultParser. The other calls hand back the requester's Single as it is. The
 * track methods poll a status until the subscriber disposes.
 */
package com.nordanex.thor.data.payment

import com.nordanex.thor.base.BaseRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.ResultCodeResponse
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.payment.PaymentProvider
import com.nordanex.thor.model.payment.bepaid.RedirectUrlResponse
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.networking.HttpResultParser
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/** Payment cards, the instance's payment provider, purchases (top-ups) and their tracking. */
@Singleton
class PaymentRepository @Inject constructor(
    moshi: Moshi,
    httpResultParser: HttpResultParser,
    private val requester: DuskyPrivateRequester
) : BaseRepository(moshi, httpResultParser) {

    fun getPaymentCards(): Single<List<PaymentCard>> = requester.getPaymentCards()

    /**
     * The answer is a list even for one id, as the requester declares it.
     */
    fun getPaymentCard(id: Long): Single<List<PaymentCard>> = requester.getPaymentCard(id)

    fun deletePaymentCard(id: Long): Single<ResultCodeResponse> = requester.deletePaymentCard(id)

    fun setPaymentCartDefault(id: Long): Single<Result<ResultCodeResponse>> = requester.setPaymentCardDefault(id).toResult()

    fun getPaymentProvider(): Single<PaymentProvider> = requester.getPaymentProvider()

    fun getPrerequisites(chargePointId: Long?, connectorId: Long?): Single<PaymentPrerequisites> =
        requester.getPrerequisites(chargePointId, connectorId)

    /**
     * The provider goes over as its providerId, and Description and PaymentCardId may be null. The
     * answer, wrapped into a Result, carries the OrderId and the first status id.
     */
    fun purchaseWithNonce(amount: Double, provider: PaymentProviderEnum, nonce: String, description: String?,
                          isTopUp: Boolean, paymentCardId: Long?): Single<Result<PurchaseResponse>> =
        requester.purchaseWithNonce(mapOf(
            "Amount" to amount,
            "ProviderId" to provider.providerId,
            "Nonce" to nonce,
            "Description" to description,
            "IsTopUp" to isTopUp,
            "PaymentCardId" to paymentCardId
        )).toResult()

    /**
     * PayU Russia takes a card token with the card mask, scheme and currency instead of a nonce
     * and a provider id.
     */
    fun purchaseWithNoncePayuRussia(amount: Double, token: String, description: String, isTopUp: Boolean,
                                    paymentCardId: Long?, cardMask: String, cardScheme: String,
                                    currency: String): Single<Result<PayuRussiaPurchaseResponse>> =
        requester.purchaseWithNoncePayuRussia(mapOf(
            "Amount" to amount,
            "Token" to token,
            "Description" to description,
            "IsTopUp" to isTopUp,
            "PaymentCardId" to paymentCardId,
            "CardMask" to cardMask,
            "CardScheme" to cardScheme,
            "Currency" to currency
        )).toResult()

    /**
     * The pre-authorisation id is passed apart from the body; the provider goes into the body as
     * its providerId.
     */
    fun updatePreauthorization(authorized: Boolean, provider: PaymentProviderEnum, preauthorizationId: Long,
                               providerPreauthorizationId: String, message: String): Single<ResultCodeResponse> =
        requester.updatePreauthorization(preauthorizationId, mapOf(
            "Authorized" to authorized,
            "ProviderId" to provider.providerId,
            "ProviderPreauthorizationId" to providerPreauthorizationId,
            "Message" to message
        ))

    fun confirmPreauthorization(preauthorizationId: Long, providerPreauthorizationId: String): Single<ResultCodeResponse> =
        requester.confirmPreauthorization(preauthorizationId, mapOf("ProviderPreauthorizationId" to providerPreauthorizationId))

    fun getPaymentRedirectUrl(chargePointId: Long?, providerId: Int, purchaseTypeId: Int, amount: Double,
                              evseId: String?, connectorId: Long?): Single<RedirectUrlResponse> =
        requester.getPaymentRedirectUrl(chargePointId, providerId, purchaseTypeId, amount, evseId, connectorId)

    /** The purchase's status id, asked every TRACK_SECONDS; emits each status until it changes no more. */
    fun trackPaymentPurchaseStatus(orderId: String, provider: PaymentProviderEnum): Observable<Int> =
        track { requester.getPurchaseStatus(orderId, provider.providerId.toInt()) }

    fun trackPaymentPreauthStatus(orderId: String, provider: PaymentProviderEnum): Observable<Int> =
        track { requester.getPreauthStatus(orderId, provider.providerId.toInt()) }

    /**
     * interval(0, ...) asks at once and then every TRACK_SECONDS. concatMapSingle sends one
     * request at a time, so no two requests overlap. distinctUntilChanged drops repeats: answers
     * 1, 1, 2, 2 emit 1 and then 2. A failed request ends the stream with an error. Otherwise the
     * stream never completes, so the subscriber must dispose it.
     */
    private fun track(request: () -> Single<StatusResponse>): Observable<Int> =
        Observable.interval(0, TRACK_SECONDS, TimeUnit.SECONDS)
            .concatMapSingle { request() }
            .map { it.status }
            .distinctUntilChanged()

    private companion object {
        // With 5 seconds, requests go out at 0, 5, 10 seconds and so on.
        const val TRACK_SECONDS = 5L
    }
}
