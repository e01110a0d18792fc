/*
 * Lists the home screen's tabs, each with a position index, and makes them Parcelable by writing
 * the constant's name and restoring it with valueOf.
 */
package com.nordanex.thor.screens.home

import android.os.Parcel
import android.os.Parcelable

enum class HomeOpenTab(val index: Int) : Parcelable {
    MAP(0),
    LIST(1),
    FAVOURITE(2);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HomeOpenTab> = object : Parcelable.Creator<HomeOpenTab> {
            override fun createFromParcel(`in`: Parcel): HomeOpenTab {
                // valueOf throws if the stored name matches no constant, so renaming a constant
                // breaks reading parcels written before the rename.
                return HomeOpenTab.valueOf(`in`.readString()!!)
            }

            override fun newArray(size: Int): Array<HomeOpenTab?> {
                return arrayOfNulls<HomeOpenTab>(size)
            }
        }
    }
}
