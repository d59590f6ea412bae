/*
 * Parcelable playback status for projection. It holds a request ID that defaults to "play", an
 * error text that defaults to empty, and an int state.
 */
package com.galrevan.link.mirror.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * State corresponding to playing projection
 */
data class MirrorPlayBean(
    var requestID: String? = "play",
    /**
     * Corresponding return value/description
     */
    var error: String? = "",
    /**
     * Projection status
     */
    var state: Int,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The strings come first and state last. This matches the constructor's positional order, so
     * the CREATOR can pass each read straight through.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestID)
        parcel.writeString(error)
        parcel.writeInt(state)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MirrorPlayBean> {
            // Nullable strings come back as null when null was written.
            override fun createFromParcel(parcel: Parcel) = MirrorPlayBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<MirrorPlayBean>(size)
        }
    }
}
