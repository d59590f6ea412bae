/*
 * Carries the startup response across a Parcel: request id, state, error text and a Result written
 * inline after them. Reading and writing follow the same field order. The constructor defaults
 * apply only to Kotlin callers, since CREATOR supplies every field.
 */
package com.galrevan.link.mirror.bean

import android.os.Parcel
import android.os.Parcelable

data class MirrorStartupRspBean(val requestID: String = "startup",
                                var state: Int = 0,
                                var error: String? = "",
                                var result: Result) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(requestID)
        out.writeInt(state)
        out.writeString(error)
        // Result has no marker in the stream, so its fields follow error directly and must be read
        // back in place.
        result.writeToParcel(out, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MirrorStartupRspBean> {
            override fun createFromParcel(parcel: Parcel) = MirrorStartupRspBean(
                    parcel.readString() ?: "startup",
                    parcel.readInt(),
                    parcel.readString(),
                    Result.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int) = arrayOfNulls<MirrorStartupRspBean>(size)
        }
    }
}
