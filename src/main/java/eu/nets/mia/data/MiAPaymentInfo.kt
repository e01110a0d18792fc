/*
 * Holds a payment id, a checkout URL and optional return and cancel URLs, and writes them to an
 * Android Parcel and rebuilds them from one.
 */
package eu.nets.mia.data

import android.os.Parcel
import android.os.Parcelable

/**
 * This is the initializing class.
 */
class MiAPaymentInfo constructor(var paymentId: String, var checkoutUrl: String) : Parcelable {

    /**
     * Optional parameters
     */
    var returnUrl: String? = null
    var cancelUrl: String? = null

    @Deprecated("Use the new method MiAPaymentInfo(paymentId: String, checkoutUrl: String," +
            " returnUrl: String?, cancelUrl: String?) method")
    constructor(paymentId: String, checkoutUrl: String, returnUrl: String?) : this(paymentId, checkoutUrl) {
        this.returnUrl = returnUrl
    }

    constructor(paymentId: String, checkoutUrl: String, returnUrl: String?, cancelUrl: String?) : this(paymentId, checkoutUrl) {
        this.returnUrl = returnUrl
        this.cancelUrl = cancelUrl
    }

    //Parcelable methods
    companion object CREATOR : Parcelable.Creator<MiAPaymentInfo> {
        override fun createFromParcel(parcel: Parcel): MiAPaymentInfo {
            return MiAPaymentInfo(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<MiAPaymentInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the strings in the order writeToParcel writes them, and the first two must be non-null
     * or !! throws.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString())

    /**
     * The field order here must match the parcel constructor, or values land in the wrong
     * properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentId)
        parcel.writeString(checkoutUrl)
        parcel.writeString(returnUrl)
        parcel.writeString(cancelUrl)
    }

    override fun describeContents(): Int {
        // No file descriptors or other special contents are flagged.
        return 0
    }
}
