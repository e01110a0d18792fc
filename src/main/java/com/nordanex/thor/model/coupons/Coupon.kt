package com.nordanex.thor.model.coupons

import android.os.Parcelable
import com.kokaba.poweradapter.item.RecyclerItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/** A coupon of the user; expiresAt is the expiry as the backend words it, link its web page. */
@Parcelize
@JsonClass(generateAdapter = true)
data class Coupon(
    @Json(name = "Id")
    private val id: Long,
    @Json(name = "Title")
    val title: String,
    @Json(name = "Description")
    val description: String?,
    @Json(name = "Image")
    val image: String?,
    @Json(name = "ExpiresAt")
    val expiresAt: String?,
    @Json(name = "Link")
    val link: String?
) : RecyclerItem, Parcelable {

    override fun getId(): Long = id

    override fun renderKey(): String = RENDER_KEY

    companion object {
        const val RENDER_KEY = "Coupon"
    }
}
