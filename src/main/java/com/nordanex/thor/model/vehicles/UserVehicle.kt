package com.nordanex.thor.model.vehicles

import com.kokaba.poweradapter.item.RecyclerItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A vehicle of the user: its name and the brand whose models it can be changed to. */
@JsonClass(generateAdapter = true)
data class UserVehicle(
    @Json(name = "Id")
    private val id: Long,
    @Json(name = "Name")
    val name: String,
    @Json(name = "BrandId")
    val brandId: Long
) : RecyclerItem {

    override fun getId(): Long = id

    override fun renderKey(): String = RENDER_KEY

    companion object {
        const val RENDER_KEY = "UserVehicle"
    }
}
