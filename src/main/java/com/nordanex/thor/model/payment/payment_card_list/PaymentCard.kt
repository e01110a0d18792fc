/*
 * Holds a saved card as both a list row and a Parcelable value; the JSON Id is kept private and
 * read only through getId. appendAddCardButton has no JSON name, and PaymentCardJsonAdapter
 * neither reads nor writes it, so decoded cards hold false.
 */
package com.nordanex.thor.model.payment.payment_card_list

import android.os.Parcelable
import com.kokaba.poweradapter.item.RecyclerItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/** A saved payment card; iban holds the card number as the backend masks it. */
@Parcelize
@JsonClass(generateAdapter = true)
data class PaymentCard(
    @Json(name = "Id")
    private val id: Long,
    @Json(name = "Iban")
    val iban: String?,
    @Json(name = "IsDefault")
    val isDefault: Boolean,
    @Json(name = "CanBeDeleted")
    val canBeDeleted: Boolean,
    @Json(name = "Cardholder")
    val cardholder: PaymentCardCardholderEnum,
    @Json(name = "CardholderTitle")
    val cardholderTitle: String?,
    @Json(name = "IsExpired")
    val isExpired: Boolean,
    val appendAddCardButton: Boolean = false
) : RecyclerItem, Parcelable {

    /**
     * The row id the list uses is the backend's card Id.
     */
    override fun getId(): Long = id

    override fun renderKey(): String = RENDER_KEY

    companion object {
        const val RENDER_KEY = "PaymentCard"
    }
}
