/*
 * Creation and every refresh go through one load. bindProgressVM drives the loading flag, then the
 * list is replaced and the error code set on the main thread. A refresh does not cancel an earlier
 * load, so each result replaces the list when it arrives.
 */
package com.nordanex.thor.screens.home.favourite

import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.util.extensions.bindProgressVM
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Loads the user's favourite locations into the list, at start and on pull to refresh.
 */
@ScreenScope
class FavouritePresenter @Inject constructor(
        private val locationRepository: LocationRepository,
        private val dataSource: RecyclerDataSource,
        private val viewModel: FavouriteViewModel,
        @ForScreen private val disposableManager: DisposableManager
) {

    init {
        loadFavourites()
    }

    fun onRefresh() = loadFavourites()

    private fun loadFavourites() {
        disposableManager.add(locationRepository.getFavourites()
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dataSource.setData(it)
                    // An empty result and a failure both set no_data, so the view cannot tell them
                    // apart. A non-empty list sets NO_ERROR.
                    viewModel.errorUpdated().accept(if (it.isEmpty()) R.string.no_data else NO_ERROR)
                }, { viewModel.errorUpdated().accept(R.string.no_data) }))
    }

    companion object {
        /**
         * Sentinel for "favourites shown". It cannot be a string resource id, which is never
         * negative.
         */
        const val NO_ERROR = -1
    }
}
