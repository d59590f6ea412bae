/*
 * Parcels only a nullable request ID as a single string, so a bean built with the default null
 * comes back as null.
 */
package com.galrevan.link.mirror.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 伸缩图像存储公共请求参数类
 * @param requestID 流转指令
 */
data class MirrorCommonBean(
    val requestID:String? = null,
):Parcelable {
    /**
     * The read has no assertion, unlike the non-null fields of the other beans.
     */
    constructor(parcel: Parcel) : this(parcel.readString()) {
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestID)
    }
    /**
     * Returns 0 because no file descriptors are carried.
     */
    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MirrorCommonBean> = object : Parcelable.Creator<MirrorCommonBean> {
            override fun createFromParcel(parcel: Parcel): MirrorCommonBean {
                return MirrorCommonBean(parcel)
            }
            override fun newArray(size: Int): Array<MirrorCommonBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
