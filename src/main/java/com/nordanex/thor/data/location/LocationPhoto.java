package com.nordanex.thor.data.location;

import com.squareup.moshi.Json;

/** One photo of a charging location. A plain Java class, so Moshi reads it reflectively. */
public class LocationPhoto {
    @Json(name = "Uri") public String uri;
}
