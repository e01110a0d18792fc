package com.nordanex.thor.screens.home

import com.google.android.gms.maps.model.LatLng
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Carries the user's input about locations between screens of different graphs: "refresh the
 * locations" (pull to refresh on a home page) and a place picked in the place search.
 */
@Singleton
class LocationsUserInputBus @Inject constructor() {

    private val refreshRelay = PublishRelay.create<Unit>()

    fun locationsRefreshObservable(): Observable<Unit> = refreshRelay

    fun refreshLocations() = refreshRelay.accept(Unit)

    private val searchLocationRelay = PublishRelay.create<LatLng>()

    fun searchLocationSelected(): Observable<LatLng> = searchLocationRelay

    fun onSearchLocationSelected(location: LatLng) = searchLocationRelay.accept(location)
}
