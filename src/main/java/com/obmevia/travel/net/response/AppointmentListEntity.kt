/*
 * Holds one scheduled remote-control command record and makes it Parcelable so it can be passed
 * through an Android Parcel. The secondary constructor reads the fields back in exactly the order
 * writeToParcel writes them, so adding or reordering a field means changing both in step.
 */
package com.obmevia.travel.net.response

import android.os.Parcel
import android.os.Parcelable
import com.obmevia.framework.clean.base.BaseReqParameter

data class AppointmentListEntity(
    /**指令下发设备ID*/
    val deviceId: String? = null,
    /**具体车控指令内容*/
    val remoteConfigData: RemoteConfigData? = null,
    /**下单终端代码*/
    val platform: String? = null,
    /**指令代码*/
    val command: String? = null,
    /**指令名称*/
    var name: String? = null,
    /**下发指令用户的ID*/
    val userId: String? = null,
    /**下发指令源IMEI*/
    val sourceImei: String? = null,
    /**指令顺序号*/
    val sid: Long? = null
) : BaseReqParameter(), Parcelable
{
    // Reads the fields in declaration order to match writeToParcel. The safe cast turns a null or
    // non-Long value into a null sid.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(RemoteConfigData::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
        parcel.writeParcelable(remoteConfigData, flags)
        parcel.writeString(platform)
        parcel.writeString(command)
        parcel.writeString(name)
        parcel.writeString(userId)
        parcel.writeString(sourceImei)
        // writeValue is used instead of writeLong so that a null sid is written and read back as
        // null rather than failing.
        parcel.writeValue(sid)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Named CREATOR because the Parcelable contract looks for that static field to rebuild
    // instances and arrays.
    companion object CREATOR : Parcelable.Creator<AppointmentListEntity> {
        override fun createFromParcel(parcel: Parcel): AppointmentListEntity {
            return AppointmentListEntity(parcel)
        }

        override fun newArray(size: Int): Array<AppointmentListEntity?> {
            return arrayOfNulls(size)
        }
    }
}
