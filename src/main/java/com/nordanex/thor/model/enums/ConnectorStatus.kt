package com.nordanex.thor.model.enums

/** The state the backend reports for a connector. */
enum class ConnectorStatus {
    AVAILABLE,
    PREPARING,
    CHARGING,
    RESERVED,
    PARKING_OCCUPIED,
    UNAVAILABLE
}
