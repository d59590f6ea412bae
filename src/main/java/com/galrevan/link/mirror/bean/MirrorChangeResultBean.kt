/*
 * Parcels a change-screen outcome: a state code, a shown-screen number defaulting to 2 and a
 * request ID. They are written as int, int, string.
 */
package com.galrevan.link.mirror.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 伸缩屏幕回馈通信存储类
 */
data class  MirrorChangeResultBean(
    var state:Int, //请求结果状态
    val showScreen:Int =2, //展示的画面
    val requestID:String ="changescreenresult" //请求标志
) :Parcelable{
    /**
     * Reads in exactly the writeToParcel order. Swapping the two int reads would silently exchange
     * state and showScreen, because both are ints.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(state)
        parcel.writeInt(showScreen)
        parcel.writeString(requestID)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR must stay static and keep this name so that Parcel can find it.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MirrorChangeResultBean> = object : Parcelable.Creator<MirrorChangeResultBean> {
            override fun createFromParcel(parcel: Parcel): MirrorChangeResultBean {
                return MirrorChangeResultBean(parcel)
            }

            override fun newArray(size: Int): Array<MirrorChangeResultBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
