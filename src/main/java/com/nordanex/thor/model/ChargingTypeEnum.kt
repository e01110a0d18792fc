package com.nordanex.thor.model

/** The current a session or connector charges with. */
enum class ChargingTypeEnum {
    AC,
    DC
}
