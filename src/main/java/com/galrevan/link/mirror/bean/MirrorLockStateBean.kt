/*
 * Parcelable holder for the mirror lock state string, tagged by a requestID that defaults to
 * "mirrorState". The state is written first and requestID second.
 */
package com.galrevan.link.mirror.bean

import android.os.Parcel
import android.os.Parcelable

data class MirrorLockStateBean(
    var mirrorState: String,
    val requestID: String = "mirrorState",
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mirrorState)
        parcel.writeString(requestID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MirrorLockStateBean> {
        /**
         * Reads in the same order as writeToParcel writes. The !! throws if either string slot is
         * null.
         */
        override fun createFromParcel(parcel: Parcel): MirrorLockStateBean {
            return MirrorLockStateBean(
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<MirrorLockStateBean?> {
            return arrayOfNulls(size)
        }
    }
}
