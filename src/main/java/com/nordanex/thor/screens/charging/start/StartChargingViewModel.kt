/*
 * Holds start-charging screen state in behavior relays. Each relay is exposed as an Observable for
 * readers and as a Consumer for writers. stateRelay has a default, so partial updates can copy its
 * current value, and the payment relay starts at None. The POI offer and 3-D Secure relays have no
 * default, so subscribers wait for their first value.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.R
import com.nordanex.thor.base.LoadingViewModelImpl
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.charging.PoiOffer
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class StartChargingViewModel @Inject constructor() : LoadingViewModelImpl() {

    /**
     * Because this seed always exists, the value!! reads in stateUpdated and setErrorMessage
     * cannot see null.
     */
    private val stateRelay: BehaviorRelay<StartChargingState> = BehaviorRelay.createDefault(StartChargingState(StartChargingStateEnum.START_CHARGING, null, null, null))
    private val paymentStateRelay: BehaviorRelay<Optional<PaymentState>> = BehaviorRelay.createDefault(None)
    private val poiOfferRelay: BehaviorRelay<PoiOffer> = BehaviorRelay.create()
    private val threedsecureRelay: BehaviorRelay<String> = BehaviorRelay.create()

    fun state(): Observable<StartChargingState> = stateRelay
    fun onState(): Consumer<StartChargingState> = Consumer { stateRelay.accept(it) }

    /**
     * copy keeps the other fields, so a previous errorRes and errorMessage stay in place after a
     * state change.
     */
    fun stateUpdated(): Consumer<StartChargingStateEnum> = Consumer { stateRelay.accept(stateRelay.value!!.copy(state = it)) }
    fun setErrorMessage(): Consumer<String> = Consumer { stateRelay.accept(stateRelay.value!!.copy(errorMessage = it)) }

    /**
     * Builds a fresh state, so any accountStatus is dropped. For example, (VEHICLE_NOT_FOUND,
     * "timeout") gives errorRes error_detecting_vehicle with message "timeout". Every other state
     * gets error_starting_charging.
     */
    fun onError(): Consumer<Pair<StartChargingStateEnum, String?>> = Consumer {

        val (state, errorMessage) = it

        when (state) {

            StartChargingStateEnum.VEHICLE_NOT_FOUND -> stateRelay.accept(StartChargingState(state, null, R.string.error_detecting_vehicle, errorMessage))
            else -> stateRelay.accept(StartChargingState(state, null, R.string.error_starting_charging, errorMessage))

        }
    }

    fun paymentState(): Observable<Optional<PaymentState>> = paymentStateRelay
    fun paymentStateUpdated(): Consumer<Optional<PaymentState>> = paymentStateRelay

    fun poiOffer(): Observable<PoiOffer> = poiOfferRelay
    fun poiOfferUpdated(): Consumer<PoiOffer> = poiOfferRelay

    fun onthreedsecure(): Observable<String> = threedsecureRelay
    fun onthreedsecureUpdate(): Consumer<String> = threedsecureRelay
}
