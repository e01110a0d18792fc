/*
 * Describes a country record read from JSON under capitalized keys and turns it into a Country
 * that keeps only the id and a combined title.
 */
package com.nordanex.thor.model.schemes.codelists

import com.nordanex.thor.model.codelists.Country
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryScheme(
    @Json(name = "Code")
    val code: String,
    @Json(name = "Id")
    val id: Int,
    @Json(name = "Regions")
    val regions: List<RegionScheme>,
    @Json(name = "Title")
    val title: String,
    @Json(name = "LocalTitle")
    val localTitle: String
) {
    /**
     * For title Norway and local title Norge the name becomes "Norway (Norge)"; code and regions
     * are dropped.
     */
    fun toModel() = Country(id, "$title ($localTitle)")
}
