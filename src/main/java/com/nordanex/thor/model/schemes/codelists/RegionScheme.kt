package com.nordanex.thor.model.schemes.codelists

import com.squareup.moshi.JsonClass

/** A region of a country; the app reads none of its fields. */
@JsonClass(generateAdapter = true)
class RegionScheme
