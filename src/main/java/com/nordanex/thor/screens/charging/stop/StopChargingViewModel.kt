package com.nordanex.thor.screens.charging.stop

import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.charging.SessionCost
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * Holds the summary of the stopped session. Nothing is emitted until the cost is known, so the
 * screen keeps its waiting text until then.
 */
@ScreenScope
class StopChargingViewModel @Inject constructor() {

    private val sessionCostRelay = BehaviorRelay.create<SessionCost>()

    fun sessionCost(): Observable<SessionCost> = sessionCostRelay
    fun sessionCostUpdated(): Consumer<SessionCost> = sessionCostRelay
}
