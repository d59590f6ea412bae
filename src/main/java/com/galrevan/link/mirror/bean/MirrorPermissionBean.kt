/*
 * Parcelable screen-capture permission state. It holds an int state plus a request ID and a
 * permission name that default to "permission" and "SCREEN_CAPTURE".
 */
package com.galrevan.link.mirror.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Projection permission state
 */
data class MirrorPermissionBean(
    /**
     * State
     */
    var state: Int,
    val requestID: String? = "permission",
    /**
     * Permission name
     */
    val permissionID: String? = "SCREEN_CAPTURE",
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the CREATOR: the state int, then requestID, then permissionID.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(state)
        parcel.writeString(requestID)
        parcel.writeString(permissionID)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MirrorPermissionBean> {
            // Both strings are nullable, so a null written by writeString is read back as null
            // rather than throwing.
            override fun createFromParcel(parcel: Parcel) = MirrorPermissionBean(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<MirrorPermissionBean>(size)
        }
    }
}
