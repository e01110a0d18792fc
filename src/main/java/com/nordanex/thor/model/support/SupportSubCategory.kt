/*
 * Holds one support subcategory's numeric id and title, read from JSON keys Id and Title.
 */
package com.nordanex.thor.model.support

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportSubCategory(
    @Json(name = "Id")
    val id: Long,
    @Json(name = "Title")
    val title: String
)
