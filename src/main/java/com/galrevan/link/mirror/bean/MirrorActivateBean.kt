/*
 * Parcels a request result code, a request ID defaulting to activate and a tuid. Both strings are
 * nullable, so a null value survives a round trip.
 */
package com.galrevan.link.mirror.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 伸缩屏幕通信存储类
 */
data class  MirrorActivateBean(
    var result:Int = 0, //连接请求结果
    var requestID:String? ="activate", //请求标志
    var tuid:String? = ""
) :Parcelable{
    /**
     * Reads the int first and then the two strings, matching the writeToParcel order. Nulls pass
     * through without any assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(result)
        parcel.writeString(requestID)
        parcel.writeString(tuid)
    }

    /**
     * Returns zero because no file descriptors are among the fields.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MirrorActivateBean> = object : Parcelable.Creator<MirrorActivateBean> {
            override fun createFromParcel(parcel: Parcel): MirrorActivateBean {
                return MirrorActivateBean(parcel)
            }

            override fun newArray(size: Int): Array<MirrorActivateBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
