package com.nordanex.thor.screens.payment.payment_card_details

import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class PaymentCardDetailsViewModel @Inject constructor(paymentCard: PaymentCard) {

    /**
     * Starts with the card the screen was opened with and replays the latest one.
     */
    private val paymentCardRelay = BehaviorRelay.createDefault(paymentCard)

    fun paymentCard(): Observable<PaymentCard> = paymentCardRelay
    fun paymentCardUpdated(): Consumer<PaymentCard> = paymentCardRelay
}
