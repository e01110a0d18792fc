/*
 * Carries the payment details for starting a charge as a Parcelable, so the details can travel
 * between Android components. fromPaymentPrerequisites builds a state from PaymentPrerequisites
 * and leaves paymentId null. writeToParcel and CREATOR.createFromParcel must use the same field
 * order and the same types. Adding, removing or reordering a property therefore means changing
 * both in step, or every later field will be misread.
 */
package com.nordanex.thor.screens.charging.start

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites

data class PaymentState(
    val token: String?,
    val amount: Double,
    val provider: PaymentProviderEnum,
    val name: String,
    val surname: String,
    val street: String,
    val houseNumber: String,
    val city: String,
    val countryCode: String,
    val postNumber: String,
    val email: String,
    val phone: String,
    val requireSecurityCheckup: Boolean,
    val merchant: String?,
    val merchantLogoUri: String?,
    val webPaymentUri: String?,
    val paymentId: String? = null
) : Parcelable {
    companion object {
        /**
         * Copies fields one to one, renaming some, such as secure3dEnabled to
         * requireSecurityCheckup. paymentId keeps its null default.
         */
        @Suppress("LongParameterList")
        fun fromPaymentPrerequisites(
            prerequisites: PaymentPrerequisites,
            provider: PaymentProviderEnum
        ) =
            PaymentState(
                token = prerequisites.clientToken,
                amount = prerequisites.amount,
                provider = provider,
                name = prerequisites.firstName,
                surname = prerequisites.lastName,
                street = prerequisites.streetName,
                houseNumber = prerequisites.houseNumber,
                city = prerequisites.cityName,
                countryCode = prerequisites.countryCode,
                postNumber = prerequisites.postNumber,
                email = prerequisites.email,
                phone = prerequisites.phone,
                requireSecurityCheckup = prerequisites.secure3dEnabled,
                merchant = prerequisites.merchant,
                merchantLogoUri = prerequisites.merchantLogoUri,
                webPaymentUri = prerequisites.webPaymentUri
            )

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentState> = object : Parcelable.Creator<PaymentState> {
            override fun createFromParcel(parcelIn: Parcel) = with(parcelIn) {
                // Fields typed non-null are read with !!, so a null written for any of them throws
                // here. token, merchant, the two URIs and paymentId stay nullable.
                PaymentState(
                    token = readString(),
                    amount = readDouble(),
                    provider = PaymentProviderEnum.valueOf(readString()!!),
                    name = readString()!!,
                    surname = readString()!!,
                    street = readString()!!,
                    houseNumber = readString()!!,
                    city = readString()!!,
                    countryCode = readString()!!,
                    postNumber = readString()!!,
                    email = readString()!!,
                    phone = readString()!!,
                    requireSecurityCheckup = 0 != readInt(),
                    merchant = readString(),
                    merchantLogoUri = readString(),
                    webPaymentUri = readString(),
                    paymentId = readString()
                )
            }

            // Returns an array of nulls of the requested size, as Parcelable.Creator requires for
            // array creation.
            override fun newArray(size: Int): Array<PaymentState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeDouble(amount)
        // The enum is stored by its constant name. On reading, valueOf throws
        // IllegalArgumentException if the name matches no constant.
        parcel.writeString(provider.name)
        parcel.writeString(name)
        parcel.writeString(surname)
        parcel.writeString(street)
        parcel.writeString(houseNumber)
        parcel.writeString(city)
        parcel.writeString(countryCode)
        parcel.writeString(postNumber)
        parcel.writeString(email)
        parcel.writeString(phone)
        // The boolean goes into the parcel as an int.
        parcel.writeInt(if (requireSecurityCheckup) 1 else 0)
        parcel.writeString(merchant)
        parcel.writeString(merchantLogoUri)
        parcel.writeString(webPaymentUri)
        // paymentId is written last, matching the last read in createFromParcel.
        parcel.writeString(paymentId)
    }
}
