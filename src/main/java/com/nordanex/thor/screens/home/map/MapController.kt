package com.nordanex.thor.screens.home.map

import android.content.Context
import android.view.View
import com.nordanex.thor.screens.home.HomeController
import com.nordanex.thor.screens.home.list.LocationsListController
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Map tab of the home screen. No map SDK runs here, so the tab lists the same locations as the
 * list tab; it has no location sheet, and tells its listener so at once. A place picked in the
 * place search becomes the home screen's search point, as a tap on the map would.
 */
class MapController : LocationsListController() {

    /**
     * Told when the location sheet over the map opens or closes, so the charge FAB can make room.
     */
    interface BottomSheetListener {
        fun visibilityChanged(visible: Boolean)
    }

    private val searchDisposables = CompositeDisposable()

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        if (searchDisposables.size() == 0) {
            searchDisposables.add(locationsUserInputBus.searchLocationSelected()
                    .subscribe({ (parentController as HomeController).locationsViewModel.searchLocationUpdated().accept(it) },
                            Timber::e))
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        (parentController as? BottomSheetListener)?.visibilityChanged(false)
    }

    override fun onDestroy() {
        searchDisposables.dispose()
        super.onDestroy()
    }
}
