package com.nordanex.thor.screens.filters

import com.kokaba.poweradapter.item.RecyclerItem

/**
 * The "only connectors my vehicle can use" row, named after the user's default vehicle.
 */
data class VehicleCompatibleConnectorsSwitch(val vehicleName: String) : RecyclerItem {

    override fun getId(): Long = 0L

    override fun renderKey(): String = RENDER_KEY

    companion object {
        const val RENDER_KEY = "VehicleCompatibleConnectorsSwitch"
    }
}
