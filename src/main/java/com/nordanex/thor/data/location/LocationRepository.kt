/*
 * Sits between callers and the backend for charging locations. Favourites go through
 * DuskyPrivateRequester and every other read goes through DuskyPublicRequester. Only getLocations
 * combines calls: it first gets the instance data, which InstanceDataRepository caches, for the
 * search radius, and then queries locations with it. The other methods return the requester's
 * Single unchanged or mapped, so a failed call reaches the subscriber as an error.
 */
package com.nordanex.thor.data.location

import com.google.android.gms.maps.model.LatLng
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.data.dusky_public.DuskyPublicRequester
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.Poi
import com.nordanex.thor.model.ResultCodeResponse
import com.nordanex.thor.model.RxOperationResult
import com.nordanex.thor.model.recycler_items.ConnectorRecyclerItem
import com.nordanex.thor.model.recycler_items.LocationRecyclerItem
import com.nordanex.thor.model.schemes.LocationsDetailsScheme
import com.nordanex.thor.model.toRxOperationResult
import com.nordanex.thor.screens.filters.FiltersState
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Charging locations: the ones around a search point (within the instance's search radius,
 * narrowed by the user's filters), one location's details, photos, POIs and connectors, and the
 * user's favourites.
 */
@Singleton
class LocationRepository @Inject constructor(
    private val publicRequester: DuskyPublicRequester,
    private val privateRequester: DuskyPrivateRequester,
    private val instanceDataRepository: InstanceDataRepository
) {

    /**
     * The instance data must come first because its frontEndSearchRadius is a query parameter; if
     * that call fails, no location request is made. With no device location, the user coordinates
     * are null and left out of the query. Selected POI types 3 and 7 become "3,7", and no
     * selection becomes an empty string.
     */
    fun getLocations(filters: FiltersState, location: android.location.Location?, searchLocation: LatLng): Single<RxOperationResult<List<Location>>> =
        instanceDataRepository.getInstanceData()
            .flatMap { instanceData ->
                publicRequester.getLocations(
                    searchLocation.latitude,
                    searchLocation.longitude,
                    location?.latitude,
                    location?.longitude,
                    instanceData.frontEndSearchRadius,
                    filters.minPower,
                    filters.showRoaming,
                    filters.showPayable,
                    filters.showUnavailable,
                    filters.compatibleConnectorsOnly,
                    filters.selectedPoiTypes.joinToString(",")
                )
            }
            .toRxOperationResult()

    fun getLocation(id: Long): Single<LocationsDetailsScheme> = publicRequester.getLocation(id)

    fun getLocationPhotos(id: Long): Single<List<LocationPhoto>> = publicRequester.getLocationPhotos(id)

    fun getLocationPois(id: Long, pageSize: Int, page: Int): Single<List<Poi>> =
        publicRequester.getLocationPois(id, pageSize, page)

    fun getConnectors(locationId: Long): Single<List<ConnectorRecyclerItem>> = publicRequester.getConnectors(locationId)

    /**
     * Each favourite is turned into a list row with toRecyclerItem, keeping the backend's order.
     */
    fun getFavourites(): Single<List<LocationRecyclerItem>> =
        privateRequester.getFavourites().map { locations -> locations.map { it.toRecyclerItem() } }

    /**
     * Unlike getLocations, this is not wrapped, so an HTTP failure reaches the subscriber as an
     * error.
     */
    fun setFavourite(locationId: Long): Single<ResultCodeResponse> = privateRequester.setFavourite(locationId)

    fun removeFavourite(locationId: Long): Single<ResultCodeResponse> = privateRequester.removeFavourite(locationId)
}
