/*
 * Holds the current payment provider for one screen scope. Callers push values through the
 * Consumer, and each subscriber to the Observable gets the latest value at once and every later
 * one. Both functions expose the same relay, and nothing is emitted before the first push.
 */
package com.nordanex.thor.screens.payment.helpers

import com.nordanex.thor.base.LoadingViewModelImpl
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.payment.PaymentProvider
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class PaymentHelperViewModel @Inject constructor(
) : LoadingViewModelImpl() {

    private val paymentProviderRepository: BehaviorRelay<PaymentProvider> =
        BehaviorRelay.create()

    fun paymentProvider(): Observable<PaymentProvider> = paymentProviderRepository

    fun paymentProviderUpdate(): Consumer<PaymentProvider> = paymentProviderRepository

}
