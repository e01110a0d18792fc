/*
 * Holds another account's id and username and exposes them as a list item with its own render key.
 */
package com.nordanex.thor.model.user

import com.kokaba.poweradapter.item.RecyclerItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Another account the signed-in user can switch to. */
@JsonClass(generateAdapter = true)
data class SwitchUser(
    @Json(name = "Id")
    private val id: Long,
    @Json(name = "Username")
    val username: String
) : RecyclerItem {

    /**
     * The private id can be reached only through this RecyclerItem getter.
     */
    override fun getId(): Long = id

    override fun renderKey(): String = RENDER_KEY

    companion object {
        const val RENDER_KEY = "SwitchUser"
    }
}
