/*
 * Drives the location details list shown while charging. When the first non-empty list of current
 * sessions arrives, it loads the location, its photos and a page of points of interest together,
 * turns them into list items with a header first, and pushes them into the shared data source.
 * Favourite toggles from the header rewrite that header item in the cached list and push the list
 * again. Subscriptions are held by the screen's disposable manager, and results are applied on the
 * main thread.
 */
package com.nordanex.thor.screens.charging.current_v3.location

import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.Poi
import com.nordanex.thor.screens.location.DetailsListHelperClass
import com.nordanex.thor.screens.location.LocationDetailsHeader
import com.nordanex.thor.screens.location.LocationHeaderRendererListener
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.settings.Settings
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.kokaba.poweradapter.item.RecyclerItem
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class LocationDetailsPresenter @Inject constructor(
        private val dataSource: RecyclerDataSource,
        @ForScreen private val disposableManager: DisposableManager,
        private val onlineDataService: OnlineDataService,
        private val screenNavigator: ScreenNavigator,
        private val locationRepository: LocationRepository,
        private val settings: Settings,
        private val viewModel: LocationDetailsViewModel) : LocationHeaderRendererListener {

    private var isLoadingPois = false
    /**
     * Page number passed to the POI query; starts at 1 and advances only after a successful load.
     */
    private var poiPageToLoad: Int = 1
    /**
     * Items last pushed to the data source; the favourite handler relies on index 0 being the
     * LocationDetailsHeader.
     */
    private var pois = emptyList<RecyclerItem>()

    init {

        // The filter and take(1) mean that only the first non-empty session list triggers a load.
        // Later session changes never reload, and the location comes from the first session.
        disposableManager.add(
                onlineDataService
                        .currentChargingSessions()
                        .filter { it.isNotEmpty() }
                        .take(1)
                        .subscribe({ sessions ->
                            loadLocationData(sessions.first().locationId)
                            // The adapter is set right after the load starts, so the list binds to
                            // the data source before the data arrives.
                            viewModel.adapter.set(RecyclerAdapter(dataSource))
                        }, Timber::e)
        )
    }

    private fun loadLocationData(locationId: Long) {

        // zip emits only when all three requests succeed; if any one fails, nothing is shown and
        // the error is logged.
        disposableManager.add(
                Single.zip(
                        locationRepository.getLocation(locationId),
                        locationRepository.getLocationPhotos(locationId),
                        locationRepository.getLocationPois(locationId, settings.itemsPerPage, poiPageToLoad),
                        Function3 { location, photos, pois -> Triple(location, photos, pois) }
                )
                        .map { response ->
                            val (details, photos, pois) = response

                            // The header is built from location fields plus every photo URI, and
                            // the separate details section is always empty.
                            DetailsListHelperClass.createDetailsList(
                                    header = LocationDetailsHeader(
                                            details.id,
                                            details.name,
                                            details.address.simplified,
                                            details.owner,
                                            details.workingTimesToday,
                                            isOpen24_7 = details.isOpen247,
                                            access = details.access,
                                            imageUrls = photos.map { it.uri },
                                            ownerImage = details.ownerImage,
                                            isFavourite = details.isFavourite
                                    ),
                                    details = emptyList(),
                                    pois = pois
                            )

                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ data ->
                            pois = data.toList()
                            // Incrementing here means a failed load retries the same page next
                            // time.
                            poiPageToLoad += 1
                            dataSource.setData(data.toList())
                            isLoadingPois = false
                        }, Timber::e)
        )
    }

    override fun onNavigateClicked(lat: Double, lng: Double) {
        screenNavigator.goToGoogleNavigation(lng, lat)
    }

    override fun onPoiClicked(poi: Poi) {
        screenNavigator.goToPoiDetails(poi)
    }

    override fun onFavouriteClicked(makeFavourite: Boolean, locationId: Long) {

        // Requires a loaded list: first() throws on an empty list. The header is replaced by a
        // copy with the new flag, not modified in place.
        val changeFavourite = { isFavourite: Boolean ->
            val currentProfile = pois.first() as LocationDetailsHeader
            pois = pois.toMutableList()
                    .apply { this[0] = currentProfile.copy(isFavourite = isFavourite) }
        }

        // The UI is only updated after the repository call completes, so a failed request leaves
        // the shown state unchanged.
        if (makeFavourite) {
            disposableManager.add(
                    locationRepository
                            .setFavourite(locationId)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                changeFavourite.invoke(true)
                                dataSource.setData(pois)
                            }, Timber::e))
        } else {
            disposableManager.add(
                    locationRepository
                            .removeFavourite(locationId)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                changeFavourite.invoke(false)
                                dataSource.setData(pois)
                            }, Timber::e))
        }
    }
}
