/*
 * Carries the support screen's setup through a Parcel. The external-support flag is written as an
 * int, 1 for true and 0 for false, followed by the link. createFromParcel reads both back in that
 * same order, and a null link becomes an empty string.
 */
package com.nordanex.thor.screens.support.root

import android.os.Parcel
import android.os.Parcelable

data class SupportRootInitObj(val hasExternalSupport: Boolean, val externalSupportLink: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (hasExternalSupport) 1 else 0)
        parcel.writeString(externalSupportLink)
    }

    companion object CREATOR : Parcelable.Creator<SupportRootInitObj> {
        override fun createFromParcel(parcel: Parcel): SupportRootInitObj {
            return SupportRootInitObj(parcel.readInt() != 0, parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<SupportRootInitObj?> {
            return arrayOfNulls(size)
        }
    }
}
