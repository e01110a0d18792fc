package com.nordanex.thor.base.drawer

/**
 * Drawer actions handled by the screen that hosts the drawer.
 */
interface DrawerOutsideActionConsumer {

    fun onSwitchUserClicked()
}
