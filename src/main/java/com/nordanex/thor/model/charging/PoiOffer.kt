package com.nordanex.thor.model.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** An offer of a nearby POI shown when charging starts. */
@JsonClass(generateAdapter = true)
data class PoiOffer(
    @Json(name = "Image")
    val image: String?,
    @Json(name = "Title")
    val title: String,
    @Json(name = "Uri")
    val uri: String
)
