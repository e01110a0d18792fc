package com.nordanex.thor.util

import javax.inject.Inject

/**
 * Fills the placeholders that external links from the instance data may hold.
 */
class APIPlaceholderReplacer @Inject constructor() {

    companion object {
        const val OCEAN_TOKEN_PLACEHOLDER = "{oceanToken}"
    }

    /** Puts the user's token in place of every {oceanToken}; "" when signed out. */
    fun replaceOceanToken(link: String, token: String): String = link.replace(OCEAN_TOKEN_PLACEHOLDER, token)
}
