/*
 * Holds the charging-limits screen state in a BehaviorRelay and mirrors each change into a
 * bindable ObservableField. Every setter Consumer reads the relay's current value, copies it with
 * one or more changed fields, and passes the copy to chargingLimitsUpdate. The relay must already
 * hold a state before any setter runs, because each setter reads value with !! and would throw
 * otherwise. Only setEnergyLimit reads vehicleProps.
 */
package com.nordanex.thor.screens.charging.limits

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter
import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

@ScreenScope
class ChargingLimitsViewModel @Inject constructor(
        private val simpleDateTimeFormatter: SimpleDateTimeFormatter
) : ViewModel() {

    var vehicleProps: ObservableField<VehicleProperties?> = ObservableField()
    var chargingLimits: ObservableField<ChargingLimitsState> = ObservableField()

    private val chargingLimitsBehaviorRelay: BehaviorRelay<ChargingLimitsState> = BehaviorRelay.create()

    /**
     * A new subscriber receives the latest state at once, because BehaviorRelay replays its last
     * value.
     */
    fun chargingLimits(): Observable<ChargingLimitsState> = chargingLimitsBehaviorRelay

    /**
     * Every setter below goes through here, so the relay and the bound field change together. The
     * relay keeps the state as given; only the bound copy gets timeLimitString recomputed from
     * timeLimit.
     */
    fun chargingLimitsUpdate(): Consumer<ChargingLimitsState> {
        return Consumer {
            chargingLimitsBehaviorRelay.accept(it)
            chargingLimits.set(it.copy(
                    timeLimitString = simpleDateTimeFormatter.toHourIfTodayOrDate(it.timeLimit, true)
            ))
        }
    }

    fun setSocSelected(): Consumer<Boolean> {
        return Consumer {
            // Each setter builds a new Consumer from chargingLimitsUpdate on every call and keeps
            // no state of its own.
            chargingLimitsUpdate().accept(chargingLimitsBehaviorRelay.value!!.copy(
                    socSelected = it
            ))
        }
    }

    fun setEnergySelected(): Consumer<Boolean> = Consumer {
        chargingLimitsUpdate().accept(chargingLimitsBehaviorRelay.value!!.copy(sessionEnergySelected = it))
    }

    /**
     * With no vehicleProps, both derived limits become null. For example, sessionEnergyLimit 0.5, range
     * 300 and capacity 100 give addedRangeValue 150000 and capacityLimitValue 50.
     */
    fun setEnergyLimit(): Consumer<Float> = Consumer {
        // The derived values are set only here. A later change to vehicleProps leaves
        // addedRangeValue and capacityLimitValue as they are until the energy limit is set again.
        chargingLimitsUpdate().accept(chargingLimitsBehaviorRelay.value!!.copy(
                sessionEnergyLimit = it,
                addedRangeValue = vehicleProps.get()?.let { props -> it * props.range * 1000 },
                capacityLimitValue = vehicleProps.get()?.let { props -> props.capacity * it }
        ))
    }

    fun setTimeSelected(): Consumer<Boolean> = Consumer {
        chargingLimitsUpdate().accept(chargingLimitsBehaviorRelay.value!!.copy(timeSelected = it))
    }

    fun setTimeLimit(): Consumer<ZonedDateTime> {
        // The new timeLimit reaches the bound field as a reformatted timeLimitString through
        // chargingLimitsUpdate.
        return Consumer { chargingLimitsUpdate().accept(chargingLimitsBehaviorRelay.value!!.copy(timeLimit = it)) }
    }
}
