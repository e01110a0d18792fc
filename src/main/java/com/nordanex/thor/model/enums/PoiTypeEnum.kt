package com.nordanex.thor.model.enums

/** The kinds of points of interest near a location. */
enum class PoiTypeEnum {
    CINEMA,
    FAST_FOOD,
    HOTEL,
    RESTAURANT,
    SHOP,
    SHOPPING_CLOTHES,
    SHOPPING_FOOD,
    VEHICLE_SERVICE,
    TOILETS,
    TOILETS_FOR_DISABLED,
    SPORT,
    ENTERTAINMENT,
    CULTURE
}
