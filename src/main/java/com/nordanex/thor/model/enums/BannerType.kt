package com.nordanex.thor.model.enums

/** The banners the home screen can offer. */
enum class BannerType {
    RFID,
    VEHICLE
}
