/*
 * Holds the state of the charging timings screen: bindable text for session duration and planned
 * departure, the charging stats, the gauge view mode and the view-switching flag. It also holds
 * two BehaviorRelays, each exposed as an Observable for readers and as a Consumer for writers.
 */
package com.nordanex.thor.screens.charging.current_v3.timings

import androidx.databinding.ObservableField
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.screens.charging.current_v3.ChargingState
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class CurrentChargingTimingsViewModel @Inject constructor() {

    var sessionDuration = ObservableField<String>()
    var plannedDeparture = ObservableField<String>()

    /**
     * A BehaviorRelay replays its latest value to each new subscriber and never terminates, so
     * maxPower() emits nothing until a value is pushed.
     */
    private val _maxPowerRelay = BehaviorRelay.create<Float>()
    fun maxPower(): Observable<Float> = _maxPowerRelay
    fun maxPowerUpdated(): Consumer<Float> = _maxPowerRelay

    val chargingStats = ObservableField<ChargingState>()

    /**
     * Starts at WAITING_FOR_DATA, so the gauge has a defined mode before any data arrives.
     */
    var chargingGaugeViewMode = ObservableField<CurrentChargingViewMode>(CurrentChargingViewMode.WAITING_FOR_DATA)
    var isViewSwitchingEnabled = ObservableField(false)

    private var _chargingStateRelay = BehaviorRelay.create<CurrentChargingStatus>()
    fun chargingState(): Observable<CurrentChargingStatus> = _chargingStateRelay
    fun chargingStateUpdated(): Consumer<CurrentChargingStatus> = _chargingStateRelay

}
