/*
 * Lists the start-charging screen phases and makes them Parcelable by writing each constant's
 * name.
 */
package com.nordanex.thor.screens.charging.start

import android.os.Parcel
import android.os.Parcelable

enum class StartChargingStateEnum : Parcelable{
    COUPONS,
    START_CHARGING,
    PAYMENT_SELECTED,
    ERROR_START_CHARGING,
    CHECKING_FOR_VEHICLE,
    VEHICLE_NOT_FOUND,
    INSUFFICIENT_BALANCE,
    PAYMENT_ERROR,
    POLLING_PAYMENT,
    START_CHARGING_SUCCESSFUL_SHOW_POI,
    START_CHARGING_SUCCESSFUL;

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<StartChargingStateEnum> {
        override fun createFromParcel(parcel: Parcel): StartChargingStateEnum {
            // Reading depends on names matching. A name that no longer exists makes valueOf throw,
            // and a null string fails the !! check.
            return StartChargingStateEnum.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StartChargingStateEnum?> {
            return arrayOfNulls(size)
        }
    }
}
