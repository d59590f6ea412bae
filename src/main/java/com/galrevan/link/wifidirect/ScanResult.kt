/*
 * Carries the fields describing a target network and peer, parcelable so it can pass between
 * Android components. Fields are written and read in declaration order.
 */
package com.galrevan.link.wifidirect

import android.os.Parcel
import android.os.Parcelable

data class ScanResult(
    val netname: String,
    val netpsw: String,
    val p2p: String,
    val requestID: String,
    val vehicle: String,

) : Parcelable {
    /**
     * No file descriptors are written, hence 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(netname)
        parcel.writeString(netpsw)
        parcel.writeString(p2p)
        parcel.writeString(requestID)
        parcel.writeString(vehicle)
    }

    companion object CREATOR : Parcelable.Creator<ScanResult> {
        override fun createFromParcel(parcel: Parcel): ScanResult {
            // Reads must follow writeToParcel's order; a null string fails the !! assertion.
            return ScanResult(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ScanResult?> {
            return arrayOfNulls(size)
        }
    }
}
