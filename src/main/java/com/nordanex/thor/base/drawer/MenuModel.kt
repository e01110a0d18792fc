/*
 * Describes one drawer menu entry: an id from the fixed enum, a group flag, the inAuth and inAnon
 * flags, an optional icon resource, its text, and a condition on InstanceData that passes by
 * default.
 */
package com.nordanex.thor.base.drawer

import com.nordanex.thor.model.InstanceData

data class MenuModel (
        val id: MenuItemId,
        val isGroup: Boolean,
        val inAuth: Boolean = false,
        val inAnon: Boolean = false,
        val icon: Int?,
        val text: String? = "",
        val condition : (InstanceData) -> Boolean = { true }) {

    // list of all possible menu items
    enum class MenuItemId {
        LOGIN,
        LOGOUT,
        RFID,
        PROFILE,
        LANGUAGE,
        VEHICLE,
        SESSIONS,
        PAYMENT,
        SUPPORT,
        OUR_SERVICE,
        HELP,
        CONTACT,
        COUPONS,
        BOOKINGS,
        ABOUT,
        GROUP_PROFILE,
        GROUP_PAYMENT,
        GROUP_CONTACT,
        SETTINGS
    }
}
