package com.nordanex.thor.screens.location

import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.model.Access
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsHeaderRendererV2
import org.threeten.bp.LocalTime

/**
 * The header card of a location: name, address, owner, today's opening hours, access and photos.
 */
data class LocationDetailsHeader(
        private val locationId: Long,
        val name: String,
        val address: String,
        val owner: String?,
        val workingTimes: List<Pair<LocalTime, LocalTime>>,
        val isOpen24_7: Boolean,
        val access: Access,
        val imageUrls: List<String>,
        val ownerImage: String?,
        val isFavourite: Boolean
) : RecyclerItem {

    val isOpen247: Boolean
        get() = isOpen24_7

    /**
     * True while one of today's opening periods has not ended yet.
     */
    val isOrWillBeOpenToday: Boolean
        get() = LocalTime.now().let { now -> workingTimes.any { it.second.isAfter(now) } }

    override fun getId(): Long = locationId

    override fun renderKey(): String = LocationDetailsHeaderRendererV2.RENDER_KEY
}
