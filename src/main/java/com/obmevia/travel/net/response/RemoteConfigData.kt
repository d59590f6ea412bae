/*
 * Wraps an optional ReadyCarConfig so it can be passed between Android components in a Parcel. The
 * Parcel constructor must read fields in the same order that writeToParcel writes them.
 */
package com.obmevia.travel.net.response

import android.os.Parcel
import android.os.Parcelable

data class RemoteConfigData(
    val readyCarConfig: ReadyCarConfig? = null,
) : Parcelable {
    /**
     * A null readyCarConfig that was written out is read back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(ReadyCarConfig::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(readyCarConfig, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemoteConfigData> {
        override fun createFromParcel(parcel: Parcel): RemoteConfigData {
            return RemoteConfigData(parcel)
        }

        override fun newArray(size: Int): Array<RemoteConfigData?> {
            return arrayOfNulls(size)
        }
    }
}
