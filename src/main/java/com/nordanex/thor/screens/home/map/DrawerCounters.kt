package com.nordanex.thor.screens.home.map

/**
 * Badge counts of the drawer: unread support tickets and coupons available to the user.
 */
data class DrawerCounters(
        val unreadSupportTicketsCounter: Int,
        val availableCouponsCounter: Int
)
