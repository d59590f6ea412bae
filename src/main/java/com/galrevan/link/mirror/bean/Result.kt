/*
 * Holds the eight values of a mirror result and flattens them into a Parcel in declaration order,
 * and CREATOR reads them back positionally in that same order.
 */
package com.galrevan.link.mirror.bean

import android.os.Parcel
import android.os.Parcelable

data class Result(var phoneWidth: Int,
                  var phoneHeight: Int,
                  var versionCode: Int,
                  val mirrorType: Int = 1,
                  val os: String = "Android",
                  val protocol: String? = "",
                  val mirrorPort: Int = 0,
                  val canControl: Int = 1) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(phoneWidth)
        out.writeInt(phoneHeight)
        out.writeInt(versionCode)
        out.writeInt(mirrorType)
        // os and protocol are the only strings, written between mirrorType and mirrorPort, and
        // protocol may be null because writeString accepts it.
        out.writeString(os)
        out.writeString(protocol)
        out.writeInt(mirrorPort)
        out.writeInt(canControl)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Result> {
            // All eight arguments are passed explicitly, so the declared defaults never apply to
            // values read from a Parcel.
            override fun createFromParcel(parcel: Parcel) = Result(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<Result>(size)
        }
    }
}
