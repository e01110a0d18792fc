/*
 * Holds one nullable country code, converted by CountryJsonAdapter.
 */
package com.nordanex.thor.model.payment.nets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Country(
  @Json(name = "countryCode")
  val countryCode: String?
)
