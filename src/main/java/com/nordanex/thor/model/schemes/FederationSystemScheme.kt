package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonClass
import java.io.Serializable

/** A federated (roaming) system of the instance; the app reads none of its fields. */
@JsonClass(generateAdapter = true)
class FederationSystemScheme : Serializable
