/*
 * Carries a mirror startup request across Android Parcel boundaries, with the video settings
 * nested as Parameters. writeToParcel writes the five fields in declaration order, and CREATOR
 * reads them back in that same order, so the two must always change together. Parameters is
 * written inline into the same Parcel rather than as a separate parcelable, so no type marker or
 * null flag precedes its four ints.
 */
package com.galrevan.link.mirror.bean

import android.os.Parcel
import android.os.Parcelable

data class MirrorStartupReqBean(val requestID: String,
                                val mode: Int,
                                val decodeType: String,
                                val parameters: Parameters,
                                val wifimac: String) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(requestID)
        out.writeInt(mode)
        out.writeString(decodeType)
        // Writing Parameters directly means the read side must consume exactly its four ints
        // before it reads wifimac.
        parameters.writeToParcel(out, flags)
        out.writeString(wifimac)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MirrorStartupReqBean> {
            // Arguments are read positionally, and the Parameters creator runs in the middle
            // because its ints sit between decodeType and wifimac in the stream.
            override fun createFromParcel(parcel: Parcel) = MirrorStartupReqBean(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    Parameters.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<MirrorStartupReqBean>(size)
        }
    }

    data class Parameters(val videoWidth: Int,
                          val videoHeight: Int,
                          val bitRate: Int,
                          val frameRate: Int) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(videoWidth)
            out.writeInt(videoHeight)
            out.writeInt(bitRate)
            out.writeInt(frameRate)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Parameters> {
                override fun createFromParcel(parcel: Parcel) = Parameters(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt())

                override fun newArray(size: Int) = arrayOfNulls<Parameters>(size)
            }
        }

    }
}
