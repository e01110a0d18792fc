/*
 * Runs a geocoder lookup for each query, turns the addresses into list rows and puts them into the
 * screen's data source; tapping a row sends its coordinates to the home screen's input bus and
 * closes the search. Only one search subscription is held at a time.
 */
package com.nordanex.thor.screens.search

import android.content.Context
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.screens.home.LocationsUserInputBus
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Finds places by name with the platform geocoder. A picked place becomes the search point of
 * the home screen, which then shows the locations around it.
 */
@ScreenScope
class PlaceSearchPresenter @Inject constructor(
        private val context: Context,
        private val dataSource: RecyclerDataSource,
        private val viewModel: PlaceSearchViewModel,
        private val locationsUserInputBus: LocationsUserInputBus,
        private val screenNavigator: ScreenNavigator,
        @ForScreen private val disposableManager: DisposableManager
) {

    private var searchDisposable: Disposable? = null

    /**
     * Only the newest query's results are shown; a blank query clears the list.
     */
    fun onQueryChanged(query: String) {
        // Disposing the previous lookup first stops a slow older result from overwriting a newer
        // one.
        searchDisposable?.dispose()
        if (query.isBlank()) {
            dataSource.setData(emptyList())
            return
        }
        searchDisposable = Single
                .fromCallable {
                    // The geocoder call blocks, so it runs in fromCallable on the io scheduler; it
                    // returns at most five addresses, and a null list becomes empty.
                    Geocoder(context).getFromLocationName(query, MAX_RESULTS).orEmpty().mapIndexed { index, address ->
                        val name = (0..address.maxAddressLineIndex).joinToString(", ") { address.getAddressLine(it).orEmpty() }
                        PlaceSearchResult(index.toLong(), name.ifBlank { address.featureName ?: query },
                                LatLng(address.latitude, address.longitude))
                    }
                }
                .subscribeOn(Schedulers.io())
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ dataSource.setData(it) }, {
                    // On failure the error is logged and the list is cleared instead of keeping
                    // the old rows.
                    Timber.e(it)
                    dataSource.setData(emptyList())
                })
                .also { disposableManager.add(it) }
    }

    fun onPlaceSelected(place: PlaceSearchResult) {
        locationsUserInputBus.onSearchLocationSelected(place.location)
        screenNavigator.pop()
    }

    companion object {
        private const val MAX_RESULTS = 5
    }
}
