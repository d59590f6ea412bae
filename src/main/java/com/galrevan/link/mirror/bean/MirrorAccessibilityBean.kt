/*
 * Carries a permission status and a request ID through a Parcel, written and read back in the same
 * order: status, then requestID.
 */
package com.galrevan.link.mirror.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @description 权限请求信息
 * @param permissionStatus 权限请求标志
 * @param requestID 流转指令
 */
data class MirrorAccessibilityBean(
    var permissionStatus:String,
    val requestID:String ="accessibility"
) : Parcelable {
    /**
     * Reads both strings in write order, and a null string in the parcel throws here because of
     * the non-null assertions.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(permissionStatus)
        parcel.writeString(requestID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism needs
         * to rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MirrorAccessibilityBean> = object : Parcelable.Creator<MirrorAccessibilityBean> {
            override fun createFromParcel(parcel: Parcel): MirrorAccessibilityBean {
                return MirrorAccessibilityBean(parcel)
            }

            override fun newArray(size: Int): Array<MirrorAccessibilityBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
