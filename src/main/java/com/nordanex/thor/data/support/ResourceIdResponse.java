package com.nordanex.thor.data.support;

import com.squareup.moshi.Json;

/** The id of a resource the backend created (ticket, image, message). A plain Java class, so Moshi reads it reflectively. */
public class ResourceIdResponse {
    @Json(name = "ResourceId") public long resourceId;
}
