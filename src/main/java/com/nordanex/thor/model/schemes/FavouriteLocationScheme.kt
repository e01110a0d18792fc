package com.nordanex.thor.model.schemes

/** Scheme of a user's favourite location. */
class FavouriteLocationScheme {

    /** Where a favourite came from. */
    enum class FavouriteSource {
        UNKNOWN
    }
}
