package com.nordanex.thor.database.filters

/** The on/off attributes a user can filter charging locations by. */
enum class ChargerAttributeFilter {
    ROAMING, PAYABLE, UNAVAILABLE
}
