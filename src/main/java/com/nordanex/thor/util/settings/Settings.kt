package com.nordanex.thor.util.settings

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Fixed app settings: list page sizes and the location refresh period.
 */
@Singleton
class Settings @Inject constructor() {
    val itemsPerPage: Int = 20
    // Paged lists load three pages at first (CrudPagedRecyclerDataSource then continues at page 4).
    val itemsPerPageInitial: Int = 3 * itemsPerPage
    val locationRefreshSeconds: Int = 30
}
