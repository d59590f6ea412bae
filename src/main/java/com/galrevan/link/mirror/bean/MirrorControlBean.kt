/*
 * Carries a touch-control request as a Parcelable. It holds a request ID plus Parameters, which
 * hold an event state, a finger count and one TouchArrayBean per touch point. Each level writes
 * its own fields and then hands off to the nested type, so the stream holds Parameters first and
 * requestID last. Every CREATOR must read in exactly that order. Nested objects are written
 * without type markers or null flags, so readers must call the matching CREATOR directly.
 */
package com.galrevan.link.mirror.bean

import android.os.Parcel
import android.os.Parcelable

data class MirrorControlBean(
    val parameters: Parameters,
    val requestID: String,
) : Parcelable {

    data class TouchArrayBean(
        val X: Int,
        val Y: Int,
        val fingerId: Int,
    ) : Parcelable {

        /**
         * Writes three ints per touch point, which createFromParcel reads back by position in X,
         * Y, fingerId order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(X)
            parcel.writeInt(Y)
            parcel.writeInt(fingerId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TouchArrayBean> {
            override fun createFromParcel(parcel: Parcel): TouchArrayBean {
                return TouchArrayBean(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<TouchArrayBean?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class Parameters(
        var eventState: Int,
        /**
         * Number of fingers pressed
         */
        val figureCount: Int,

        val touchArray: MutableList<TouchArrayBean>,
        ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(eventState)
            parcel.writeInt(figureCount)
            // The list length is written before the entries so the reader knows how many to read.
            // figureCount is stored separately and is never checked against it. Example: two
            // points write eventState, figureCount, 2, then six ints.
            parcel.writeInt(touchArray.size)
            touchArray.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Parameters> {
            override fun createFromParcel(parcel: Parcel): Parameters {
                val eventState = parcel.readInt()
                val figureCount = parcel.readInt()
                val touchArraySize = parcel.readInt()
                // A negative size read from a mismatched parcel makes the ArrayList constructor
                // throw.
                val touchArrayList = ArrayList<TouchArrayBean>(touchArraySize)
                for (i in 0 until touchArraySize) {
                    touchArrayList.add(TouchArrayBean.CREATOR.createFromParcel(parcel))
                }
                return Parameters(eventState, figureCount, touchArrayList)
            }

            override fun newArray(size: Int): Array<Parameters?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parameters.writeToParcel(parcel, flags)
        parcel.writeString(requestID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MirrorControlBean> {
        override fun createFromParcel(parcel: Parcel): MirrorControlBean {
            // readString()!! throws if the string slot holds null. The write side never puts null
            // there because requestID is non-null.
            return MirrorControlBean(
                Parameters.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<MirrorControlBean?> {
            return arrayOfNulls(size)
        }
    }
}
