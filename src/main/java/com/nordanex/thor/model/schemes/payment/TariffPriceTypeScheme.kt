package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A price component type: id as in TariffTypeEnum, the unit it is charged per, and its title. */
@JsonClass(generateAdapter = true)
data class TariffPriceTypeScheme(
    @Json(name = "Id")
    val id: Int,
    @Json(name = "Unit")
    val unit: String?,
    @Json(name = "Title")
    val title: String?
)
