package com.nordanex.thor.model.payment.braintree

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/** What a payment provider needs to take a payment: token, amount, payer details, merchant, 3DS. */
@Parcelize
@JsonClass(generateAdapter = true)
data class PaymentPrerequisites(
    val clientToken: String?,
    val amount: Double,
    val firstName: String = "",
    val lastName: String = "",
    val phone: String = "",
    val email: String = "",
    val countryCode: String = "",
    val cityName: String = "",
    val postNumber: String = "",
    val streetName: String = "",
    val houseNumber: String = "",
    val secure3dEnabled: Boolean,
    val isProduction: Boolean,
    val merchant: String?,
    val merchantLogoUri: String?,
    val webPaymentUri: String?,
    val existingPreAuthId: Long?
) : Parcelable
