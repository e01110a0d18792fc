package com.nordanex.thor.model.enums

/** The price component types of a tariff; id is the backend's price type id. */
enum class TariffTypeEnum(val id: Int) {
    ACCESS_FEE(1),
    CONSUMED_ENERGY_FEE(2),
    CHARGING_TIME_FEE_HOUR(3),
    CHARGING_TIME_FEE_MIN(4),
    PARKING_TIME_FEE_HOUR(5),
    PARKING_TIME_FEE_MIN(6),
    MAX_POWER_FEE(7),
    RESERVATION_FEE(8)
}
