/*
 * Holds a brand's id, title and list of models, and offers the brand as a list item keyed by its
 * id.
 */
package com.nordanex.thor.model.vehicles

import com.kokaba.poweradapter.item.RecyclerItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A vehicle brand with its models. */
@JsonClass(generateAdapter = true)
data class VehicleBrand(
    @Json(name = "Id")
    private val id: Long,
    @Json(name = "Title")
    val title: String,
    @Json(name = "VehicleModels")
    val vehicleModels: List<VehicleModel>
) : RecyclerItem {

    override fun getId(): Long = id

    override fun renderKey(): String = RENDER_KEY

    /**
     * A model is a plain id and title, read through its own adapter; it is not a list item itself.
     */
    @JsonClass(generateAdapter = true)
    data class VehicleModel(
        @Json(name = "Id")
        val id: Long,
        @Json(name = "Title")
        val title: String
    )

    companion object {
        const val RENDER_KEY = "VehicleBrand"
    }
}
