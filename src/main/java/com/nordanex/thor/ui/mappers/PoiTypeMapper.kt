/*
 * Maps each PoiTypeEnum value to an Android resource id: a string resource for its title and a
 * drawable for its icon. Each lookup is its own exhaustive when expression. Callers pass the enum
 * and get back an Int to hand to resource lookups. The class keeps no state, so one instance can
 * serve any number of calls.
 */
package com.nordanex.thor.ui.mappers

import com.nordanex.thor.R
import com.nordanex.thor.model.enums.PoiTypeEnum

class PoiTypeMapper {
    
    /**
     * The when has no else branch, so adding a PoiTypeEnum value stops compilation until a title
     * resource is chosen for it.
     */
    fun getPoiTitle(poiType: PoiTypeEnum): Int {
        return when(poiType) {
            PoiTypeEnum.CINEMA                  -> R.string.poi_cinema
            PoiTypeEnum.FAST_FOOD               -> R.string.poi_fast_food
            PoiTypeEnum.HOTEL                   -> R.string.poi_hotel
            PoiTypeEnum.RESTAURANT              -> R.string.poi_restaurants
            PoiTypeEnum.SHOP                    -> R.string.poi_shop
            PoiTypeEnum.SHOPPING_CLOTHES        -> R.string.poi_shop_clothes
            PoiTypeEnum.SHOPPING_FOOD           -> R.string.poi_shop_food
            PoiTypeEnum.VEHICLE_SERVICE         -> R.string.poi_vehicle_service
            PoiTypeEnum.TOILETS                 -> R.string.poi_toilets
            PoiTypeEnum.TOILETS_FOR_DISABLED    -> R.string.poi_accessible_toilet
            PoiTypeEnum.SPORT                   -> R.string.poi_sport
            PoiTypeEnum.ENTERTAINMENT           -> R.string.poi_entertainment
            PoiTypeEnum.CULTURE                 -> R.string.poi_culture
        }
    }
    
    /**
     * The branches are ordered differently from getPoiTitle, so compare the two mappings by enum
     * name, not by position, when adding or changing a type.
     */
    fun getPoiTypeIcon(poiType: PoiTypeEnum): Int {
        return when(poiType) {
            PoiTypeEnum.SPORT                   -> R.drawable.ic_poi_sport
            PoiTypeEnum.HOTEL                   -> R.drawable.ic_poi_hotel
            PoiTypeEnum.FAST_FOOD               -> R.drawable.ic_poi_fast_food
            PoiTypeEnum.RESTAURANT              -> R.drawable.ic_poi_restaurant
            PoiTypeEnum.SHOPPING_FOOD           -> R.drawable.ic_poi_shop_food
            PoiTypeEnum.VEHICLE_SERVICE         -> R.drawable.ic_poi_vehicle_service
            PoiTypeEnum.SHOPPING_CLOTHES        -> R.drawable.ic_poi_shopping_clothes
            PoiTypeEnum.CULTURE                 -> R.drawable.ic_poi_culture
            PoiTypeEnum.SHOP                    -> R.drawable.ic_poi_shop
            // The icon for TOILETS_FOR_DISABLED is a separate drawable from the one for TOILETS,
            // matching the separate title strings.
            PoiTypeEnum.TOILETS_FOR_DISABLED    -> R.drawable.ic_poi_toilets_disabled
            PoiTypeEnum.ENTERTAINMENT           -> R.drawable.ic_poi_entertainment
            PoiTypeEnum.TOILETS                 -> R.drawable.ic_poi_toilet
            PoiTypeEnum.CINEMA, null            -> R.drawable.ic_poi_cinema
        }
    }
}
