/*
 * Holds a default consumer type and a list of supported types, both optional in JSON.
 */
package com.nordanex.thor.model.payment.nets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsumerType(
    @Json(name = "default")
    val default: String?,
    @Json(name = "supportedTypes")
    val supportedTypes: List<String>?
)
