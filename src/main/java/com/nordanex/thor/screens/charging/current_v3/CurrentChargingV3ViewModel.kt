/*
 * Holds the charging screen's state: a loading flag, charging stats and an advanced-mode flag as
 * data-binding fields, plus the stop-charging charger-error flag. The presenter writes the error
 * through a Consumer and the view reads it as an Observable. The relay starts at false and replays
 * its latest value to each new subscriber.
 */
package com.nordanex.thor.screens.charging.current_v3

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class CurrentChargingV3ViewModel @Inject constructor(
    val unitFormatter: UnitFormatter,
    val localisationService: LocalisationService,
    @ForScreen val disposableManager: DisposableManager
) : ViewModel() {
    var loading: ObservableField<Boolean> = ObservableField()
    private val stopChargingErrorRelay: BehaviorRelay<Boolean> =
        BehaviorRelay.createDefault(false)
    val chargingStats = ObservableField<ChargingState>()
    var isModeAdvanced: ObservableField<Boolean> = ObservableField()

    /**
     * Callers get only accept, so the relay itself stays private.
     */
    fun stopChargingChargerErrorUpdated(): Consumer<Boolean> =
        Consumer<Boolean> { stopChargingErrorRelay.accept(it) }

    fun stopChargingChargerError(): Observable<Boolean> =
        stopChargingErrorRelay
}
