package com.nordanex.thor.model.enums

/** The kind of chargers a location offers. */
enum class ChargerType {
    AC,
    DC,
    AC_DC
}
