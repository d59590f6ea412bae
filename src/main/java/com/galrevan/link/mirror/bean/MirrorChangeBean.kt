/*
 * Parcels which screen and which page to show, plus a request ID defaulting to changescreen. All
 * three are strings, written and read in the same order.
 */
package com.galrevan.link.mirror.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 伸缩屏幕通信存储类
 */
data class MirrorChangeBean(
    var showScreen:String = "", //需要要展示的伸缩画面
    var showPager:String = "", //需要展示的页面
    val requestID:String ="changescreen" //请求标志
): Parcelable {
    /**
     * Each read asserts non-null. writeToParcel never writes null here, since all three fields are
     * non-null Strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(showScreen)
        parcel.writeString(showPager)
        parcel.writeString(requestID)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A static CREATOR through JvmField lets Parcel rebuild instances with the parcel constructor.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MirrorChangeBean> = object : Parcelable.Creator<MirrorChangeBean> {
            override fun createFromParcel(parcel: Parcel): MirrorChangeBean {
                return MirrorChangeBean(parcel)
            }

            override fun newArray(size: Int): Array<MirrorChangeBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
