package com.nordanex.thor.data.user;

import com.squareup.moshi.Json;

/** Counters shown beside menu items. A plain Java class, so Moshi reads it reflectively. */
public class DrawerCountersResponse {
    @Json(name = "UnreadSupportTickets") public int unreadSupportTickets;
    @Json(name = "AvailableCoupons") public int availableCoupons;
}
