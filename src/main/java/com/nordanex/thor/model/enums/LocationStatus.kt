package com.nordanex.thor.model.enums

/** Whether a location has a free connector. */
enum class LocationStatus {
    AVAILABLE,
    OCCUPIED,
    UNAVAILABLE
}
