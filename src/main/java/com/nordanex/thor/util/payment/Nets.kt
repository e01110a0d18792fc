/*
 * Requests a NETS redirect URL from PaymentRepository and pairs the response with a transaction id
 * taken from that URL. getPaymentData returns the Single without subscribing, so the caller
 * decides when the request runs and where its result is observed.
 */
package com.nordanex.thor.util.payment

import android.content.Context
import com.begateway.mobilepayments.OnPaymentResultListener
import com.begateway.mobilepayments.model.PaymentResultResponse
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.database.prefs.PaymentPreferences
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.enums.PurchaseTypeEnum
import com.nordanex.thor.model.payment.bepaid.RedirectUrlResponse
import com.squareup.moshi.Moshi
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import kotlin.Pair

@ScreenScope
class Nets @Inject constructor(val paymentRepository: PaymentRepository,
                               val viewModel: ActivityViewModel,
                               @ForScreen val disposables: DisposableManager,
                               val context: Context,
                               val paymentPreferences: PaymentPreferences,
                               val moshi: Moshi,
                               val priceFormatter: CurrencyFormatter,
                               @Named("base_url") val baseUrl: String)
    : PaymentProcessorService(), OnPaymentResultListener {

    companion object {
        /**
         * Group 1 takes the characters after "transactionId=" up to the next '=', '^' or '&'.
         * An '&' ends the capture.
         */
        private const val TRANSACTION_ID_REGEX = "transactionId=([^=^&]*)"
    }

    override fun onPaymentResult(paymentResult: PaymentResultResponse) {
        TODO("Not yet implemented")
    }

    /**
     * Emits the redirect response together with the transactionId value found in its baseUrl, or
     * an empty string when the URL contains no transactionId= part.
     */
    fun getPaymentData(amount: Double,
                       chargePointId: Long?,
                       purchaseType: PurchaseTypeEnum,
                       evseId: String?,
                       connectorId: Long?): Single<Pair<RedirectUrlResponse, String>> =
            paymentRepository.getPaymentRedirectUrl(chargePointId,
                    PaymentProviderEnum.NETS.providerId.toInt(),
                    purchaseType.id,
                    amount,
                    evseId,
                    connectorId)
                    .map {
                        val regex = Regex(TRANSACTION_ID_REGEX)
                        // find returns null when nothing matches, which gives 0. Any match yields
                        // two group values, the whole match and group 1, so matches > 1 means the
                        // parameter was found.
                        val matches = regex.find(it.baseUrl)?.groupValues?.size ?: 0
                        if (matches > 1) {
                            // Runs the same search again and takes group 1. For a baseUrl ending
                            // in ?transactionId=abc123&lang=en the capture stops at '&' and gives
                            // abc123, while transactionId=&x=1 gives an empty string.
                            val transactionId = regex.find(it.baseUrl)?.groupValues?.get(1).toString()
                            Pair(it, transactionId)
                        } else Pair(it, "")
                    }
}
