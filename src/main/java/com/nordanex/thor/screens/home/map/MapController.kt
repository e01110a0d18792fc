package com.nordanex.thor.screens.home.map

import android.view.View
import com.nordanex.thor.screens.home.list.LocationsListController

/**
 * Map tab of the home screen. No map SDK runs here, so the tab lists the same locations as the
 * list tab; it has no location sheet, and tells its listener so at once. A place picked in the
 * place search becomes the home screen's search point (LocationsViewModel), as a tap on the map would.
 */
class MapController : LocationsListController() {

    /**
     * Told when the location sheet over the map opens or closes, so the charge FAB can make room.
     */
    interface BottomSheetListener {
        fun visibilityChanged(visible: Boolean)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        (parentController as? BottomSheetListener)?.visibilityChanged(false)
    }
}
