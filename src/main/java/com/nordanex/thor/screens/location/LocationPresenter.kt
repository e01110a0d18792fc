/*
 * Construction starts the load: the location, its photos, its connectors and the first page of
 * POIs are fetched together and flattened into one list that is kept in items and pushed to the
 * data source; favourite changes later rebuild that same list, and booking reads the header from
 * it.
 */
package com.nordanex.thor.screens.location

import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.Poi
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.model.recycler_items.ConnectorRecyclerItem
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.screens.booking.create.CreateBookingData
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter
import com.nordanex.thor.screens.pricing.TariffBreakdownRequirements
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import com.nordanex.thor.util.settings.Settings
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function4
import timber.log.Timber
import javax.inject.Inject

/**
 * Loads a location into its list: header card, connectors, nearby POIs. Starts charging, booking
 * and the tariff breakdown from a connector row.
 */
@ScreenScope
class LocationPresenter @Inject constructor(
        private val properties: LocationChargerProperties,
        private val dataSource: RecyclerDataSource,
        private val viewModel: LocationViewModel,
        private val locationRepository: LocationRepository,
        private val instanceDataRepository: InstanceDataRepository,
        private val screenNavigator: ScreenNavigator,
        private val settings: Settings,
        @ForScreen private val disposableManager: DisposableManager
) : LocationHeaderRendererListener {

    /**
     * Last list given to the data source, header first; empty until the load succeeds.
     */
    private var items = emptyList<RecyclerItem>()

    init {
        // Runs when Dagger builds the presenter, that is, when the controller is injected.
        loadLocation()
    }

    fun loadLocation() {
        val id = properties.locationId
        // zip emits only after all four requests succeed; if any one fails, the whole load fails
        // and only the error path runs. POIs are limited to page 1 with settings.itemsPerPage
        // entries.
        disposableManager.add(Single.zip(
                locationRepository.getLocation(id),
                locationRepository.getLocationPhotos(id),
                locationRepository.getConnectors(id),
                locationRepository.getLocationPois(id, settings.itemsPerPage, 1),
                Function4 { details, photos, connectors: List<ConnectorRecyclerItem>, pois: List<Poi> ->
                    viewModel.titleUpdated().accept(details.name)
                    // The title is pushed inside the zip function, before the rows reach the main
                    // thread; the header takes only today's working times and the photos' URIs.
                    DetailsListHelperClass.createDetailsList(
                            LocationDetailsHeader(details.id, details.name, details.address.simplified,
                                    details.owner, details.workingTimesToday, details.isOpen247, details.access,
                                    photos.map { it.uri }, details.ownerImage, details.isFavourite),
                            connectors, pois).toList()
                })
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Kept so later actions can read or replace the header without asking the data
                    // source.
                    items = it
                    dataSource.setData(it)
                }, {
                    Timber.e(it)
                    // Shows the no-data text; the list keeps whatever it held before.
                    viewModel.errorUpdated().accept(true)
                }))
    }

    /**
     * With session limits enabled the user sets them first; the limits screen then opens the start.
     */
    fun onChargeClicked(item: ConnectorRecyclerItem) {
        // The data is built before the instance settings are fetched, so both branches start from
        // the same connector, EVSE and charge point.
        val data = StartChargingDataObj(item.connectorId, item.evseId, item.chargePointId, item.isPayable)
        disposableManager.add(instanceDataRepository.getInstanceData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.areLimitsEnabled()) screenNavigator.goToLimits(ChargingLimitsPresenter.LimitsInitObject(data, null))
                    else screenNavigator.goToStartCharging(data)
                }, Timber::e))
    }

    fun onPricingClicked(item: ConnectorRecyclerItem) {
        screenNavigator.goToTariffsBreakdown(TariffBreakdownRequirements(item.connectorId))
    }

    fun onBookClicked(item: ConnectorRecyclerItem) {
        // Safe cast: before the load succeeds, items is empty, so the booking screen opens with a
        // null name and address.
        val header = items.firstOrNull() as? LocationDetailsHeader
        screenNavigator.goToCreateBooking(CreateBookingData(item.connectorId, header?.name, header?.address), null)
    }

    override fun onNavigateClicked(lat: Double, lng: Double) {
        screenNavigator.goToGoogleNavigation(lng, lat)
    }

    override fun onPoiClicked(poi: Poi) {
        screenNavigator.goToPoiDetails(poi)
    }

    override fun onFavouriteClicked(makeFavourite: Boolean, locationId: Long) {
        // Chooses set or remove from the requested state: makeFavourite = true calls setFavourite.
        val request = if (makeFavourite) locationRepository.setFavourite(locationId)
        else locationRepository.removeFavourite(locationId)
        disposableManager.add(request
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The header is expected at index 0, where createDetailsList puts it; only it
                    // is replaced by a copy with the new flag, and the other rows stay as they
                    // are.
                    val header = items.first() as LocationDetailsHeader
                    items = listOf<RecyclerItem>(header.copy(isFavourite = makeFavourite)) + items.drop(1)
                    dataSource.setData(items)
                }, Timber::e))
    }
}
