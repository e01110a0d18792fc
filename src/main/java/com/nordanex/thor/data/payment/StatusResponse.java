package com.nordanex.thor.data.payment;

import com.squareup.moshi.Json;

/** The status id of a purchase or pre-authorisation being tracked. A plain Java class, so Moshi reads it reflectively. */
public class StatusResponse {
    @Json(name = "Status") public int status;
}
