/*
 * Keeps the latest PayuRussiaData in one BehaviorRelay, exposed both for reading and for writing.
 * Because the relay replays its last value, a controller that subscribes after the presenter has
 * emitted still receives that value.
 */
package com.nordanex.thor.screens.payment.payurussia

import com.nordanex.thor.base.LoadingViewModelImpl
import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class PayuRussiaViewModel @Inject constructor() : LoadingViewModelImpl() {

    private val dataObjectRelay = BehaviorRelay.create<PayuRussiaData>()

    fun dataObject(): Observable<PayuRussiaData> = dataObjectRelay

    fun dataObjectUpdated(): Consumer<PayuRussiaData> = dataObjectRelay

}
