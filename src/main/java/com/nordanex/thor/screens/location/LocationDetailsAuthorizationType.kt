package com.nordanex.thor.screens.location

import com.kokaba.poweradapter.item.RecyclerItem

/**
 * A detail row listing how a user can authorise at the location (app, RFID card, ...).
 */
data class LocationDetailsAuthorizationType(
        private val rowId: Long,
        val authorizationTypes: List<String>
) : RecyclerItem {

    override fun getId(): Long = rowId

    override fun renderKey(): String = LocationDetailsAuthorizationTypeRenderer.RENDER_KEY
}
