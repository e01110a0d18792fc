/*
 * Holds the filters screen's POI types in a BehaviorRelay. The presenter pushes lists through
 * poiTypesUpdated and readers subscribe to poiTypes. A late subscriber gets the last list at once,
 * and nothing is emitted until the first list arrives.
 */
package com.nordanex.thor.screens.filters

import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.PoiType
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class FiltersViewModel @Inject constructor() {

    private val poiTypesRelay = BehaviorRelay.create<List<PoiType>>()

    fun poiTypes(): Observable<List<PoiType>> = poiTypesRelay
    fun poiTypesUpdated(): Consumer<List<PoiType>> = poiTypesRelay
}
