package com.nordanex.thor.model.support

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A category a support ticket can be opened in; topic names it for SupportCategoriesEnum. */
@JsonClass(generateAdapter = true)
data class SupportCategory(
    @Json(name = "Id")
    val id: Long,
    @Json(name = "Title")
    val title: String,
    @Json(name = "Topic")
    val topic: String,
    @Json(name = "Subcategories")
    val subcategories: List<SupportSubCategory>
)
