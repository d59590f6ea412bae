/*
 * Pairs commandType with lastSn and makes the pair Parcelable, so it can be carried inside
 * ReadyCarConfig's parcel.
 */
package com.obmevia.travel.net.response

import android.os.Parcel
import android.os.Parcelable

data class RemoteConfigCommandType(val commandType: String? = null, val lastSn: String? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Writes commandType before lastSn, the order the Parcel constructor reads them back in; null
     * strings come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commandType)
        parcel.writeString(lastSn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemoteConfigCommandType> {
        override fun createFromParcel(parcel: Parcel): RemoteConfigCommandType {
            return RemoteConfigCommandType(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<RemoteConfigCommandType?> {
            return arrayOfNulls(size)
        }
    }
}
