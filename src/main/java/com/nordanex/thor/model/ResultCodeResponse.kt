package com.nordanex.thor.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's answer to a command: whether it succeeded. */
@JsonClass(generateAdapter = true)
data class ResultCodeResponse(
    @Json(name = "Success")
    val success: Boolean
)
