package com.nordanex.thor.screens.home

import com.google.android.gms.maps.model.LatLng
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.Location
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import timber.log.Timber
import javax.inject.Inject

/**
 * Locations of the home screen, shared by its map, list and favourite pages through the home
 * controller. The state starts empty; the search point has no value until GPS or a search sets it.
 */
@ScreenScope
class LocationsViewModel @Inject constructor(
        locationsUserInputBus: LocationsUserInputBus,
        @ForScreen disposableManager: DisposableManager
) {

    private val stateRelay = BehaviorRelay.createDefault(LocationsState())
    private val searchLocationRelay = BehaviorRelay.create<LatLng>()
    private val errorRelay = PublishRelay.create<Throwable>()

    init {
        // A place picked in the place search becomes the search point. The home screen lives on
        // under the search screen while its pages are destroyed, so the screen's scope listens.
        disposableManager.add(locationsUserInputBus.searchLocationSelected().subscribe(searchLocationRelay, Consumer { Timber.e(it) }))
    }

    fun locationsState(): Observable<LocationsState> = stateRelay

    /**
     * Locations arrive on a background thread and filter flags on the main thread, so updates are
     * serialised to keep both.
     */
    @Synchronized
    private fun updateState(update: (LocationsState) -> LocationsState) = stateRelay.accept(update(stateRelay.value!!))

    fun filtersUpdated(): Consumer<Boolean> = Consumer { applied -> updateState { it.copy(areFiltersApplied = applied) } }

    fun processLocations(): Consumer<List<Location>?> =
            Consumer { locations -> updateState { it.copy(locations = locations ?: emptyList()) } }

    fun searchLocation(): Observable<LatLng> = searchLocationRelay
    fun searchLocationUpdated(): Consumer<LatLng> = searchLocationRelay

    fun locationsErrors(): Observable<Throwable> = errorRelay
    fun locationsError(): Consumer<Throwable> = Consumer {
        Timber.e(it)
        errorRelay.accept(it)
    }
}
