/*
 * Wraps one card as a list row, identified by the card's id and rendered under the "RFID" key.
 */
package com.nordanex.thor.screens.rfid

import com.nordanex.thor.model.rfid.RFID
import com.kokaba.poweradapter.item.RecyclerItem

data class RFIDRecyclerItem(val rfid: RFID) : RecyclerItem {
    override fun getId(): Long = rfid.id

    override fun renderKey(): String = "RFID"
}
