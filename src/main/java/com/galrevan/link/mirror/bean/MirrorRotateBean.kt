/*
 * Parcelable screen rotation value, tagged with a requestID that defaults to "rotation". The
 * rotation int is written before the string.
 */
package com.galrevan.link.mirror.bean

import android.os.Parcel
import android.os.Parcelable

data class MirrorRotateBean(
    var rotation: Int,
    val requestID: String = "rotation",
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rotation)
        parcel.writeString(requestID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MirrorRotateBean> {
        /**
         * Reads the int, then the string, to match writeToParcel. The !! throws if the string slot
         * is null.
         */
        override fun createFromParcel(parcel: Parcel): MirrorRotateBean {
            return MirrorRotateBean(
                parcel.readInt(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<MirrorRotateBean?> {
            return arrayOfNulls(size)
        }
    }

}
