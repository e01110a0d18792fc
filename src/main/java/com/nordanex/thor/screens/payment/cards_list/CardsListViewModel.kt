/*
 * Holds the cards-list screen state in three BehaviorRelays. Each relay has one method to read it
 * as an Observable and one to write it as a Consumer. A new subscriber gets the latest value
 * straight away.
 */
package com.nordanex.thor.screens.payment.cards_list

import com.nordanex.thor.base.LoadingViewModelImpl
import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class CardsListViewModel @Inject constructor
    (
) : LoadingViewModelImpl() {

    // Starts at false, so the view treats the provider as not ready until the presenter reports
    // success.
    private val paymentProcessorRelay = BehaviorRelay.createDefault(false)

    fun paymentProviderInit(): Observable<Boolean> = paymentProcessorRelay
    fun paymentProviderInitUpdated(): Consumer<Boolean> = Consumer { paymentProcessorRelay.accept(it) }

    private val allowAddingPaymentCardsBehaviorRelay = BehaviorRelay.createDefault(false)

    fun allowAddingPaymentCards(): Observable<Boolean> = allowAddingPaymentCardsBehaviorRelay
    // Returns the relay itself, since a relay is already a Consumer.
    fun allowAddingPaymentCardsUpdate(): Consumer<Boolean> = allowAddingPaymentCardsBehaviorRelay

    // Has no default value, so subscribers receive nothing until the first deletion.
    private val paymentCardDeleteRelay = BehaviorRelay.create<Boolean>()

    fun paymentCardDeleted(): Observable<Boolean> = paymentCardDeleteRelay
    fun paymentCardDeletedUpdated(): Consumer<Boolean> = paymentCardDeleteRelay
}
