package com.nordanex.thor.gps

import android.content.Context
import android.location.Location
import android.location.LocationManager
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

/**
 * The device's position: the newest last known location of the enabled location providers.
 * Without one (no fix yet, or no location permission) the Single fails with NoSuchElementException.
 */
class GpsProvider @Inject constructor(private val context: Context) {

    fun getLocation(): Single<Location> = Maybe.fromCallable<Location> { lastKnownLocation() }.toSingle()

    private fun lastKnownLocation(): Location? {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return null
        return try {
            locationManager.getProviders(true)
                .mapNotNull { locationManager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
    }
}
