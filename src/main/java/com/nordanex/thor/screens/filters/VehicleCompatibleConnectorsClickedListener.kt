/*
 * Tap callback for the compatible-connectors row; FiltersModule binds it to FiltersPresenter.
 */
package com.nordanex.thor.screens.filters

interface VehicleCompatibleConnectorsClickedListener {
    fun onSelectCompatibleClicked()
}
