/*
 * Carries a payment outcome between Android components as a result code plus an optional error.
 * The Parcel constructor reads the int code first and the serialized error second, matching the
 * order writeToParcel writes them.
 */
package eu.nets.mia.data

import android.os.Parcel
import android.os.Parcelable

class MiAResult constructor(val miaResultCode: MiAResultCode) : Parcelable {

    /**
     * Set only by the error constructor or by a parcel that holds one.
     */
    var miaError: MiAError? = null

    /**
     * An error always implies RESULT_PAYMENT_FAILED.
     */
    constructor(miaError: MiAError) : this(MiAResultCode.RESULT_PAYMENT_FAILED) {
        this.miaError = miaError
    }

    //Parcelable methods
    companion object CREATOR : Parcelable.Creator<MiAResult> {
        override fun createFromParcel(parcel: Parcel): MiAResult {
            return MiAResult(parcel)
        }

        override fun newArray(size: Int): Array<MiAResult?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Any failure reading the error leaves miaError null, including the cast of a null value.
     */
    constructor(parcel: Parcel) : this(MiAResultCode.findByInt(parcel.readInt())) {
        miaError = try {
            parcel.readSerializable() as MiAError
        } catch (e: java.lang.Exception) {
            null
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Parcel constructor passes this int to findByInt to rebuild the code.
        parcel.writeInt(miaResultCode.result)
        // Written even when null, so a value always follows the int.
        parcel.writeSerializable(miaError)
    }

    override fun describeContents(): Int {
        return 0
    }
}
