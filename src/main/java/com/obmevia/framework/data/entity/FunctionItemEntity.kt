/*
 * One function of the vehicle's configuration (a tile, a command or a setting), with its children,
 * as the server sends it, plus what a screen shows for it (icons, selection, a time, a state text
 * and background). Parcelable so that a screen can hand it to the next; the state background stays
 * behind, and it is no part of the server's JSON.
 */
package com.obmevia.framework.data.entity

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

data class FunctionItemEntity(
    val itemId: Long? = null,
    val itemName: String? = null,
    val itemNumber: String? = null,
    val level: Long? = null,
    val sid: Long? = null,
    val point: String? = null,
    val sort: Int? = 2,
    val imgCondition: String? = null,
    val imgConditionJSON: String? = null,
    val command: Command? = null,
    val children: List<FunctionItemEntity>? = null,
    val parentId: Long? = null,
    val value: String? = null,
    var time: String? = null,
    var stateText: String? = null,
    @Transient var stateBg: Drawable? = null,
    var norIcon: Int = 0,
    var selIcon: Int = 0,
    var isSelected: Boolean = false
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Command::class.java.classLoader),
        parcel.createTypedArrayList(CREATOR),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        null,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() == 1
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(itemId)
        parcel.writeString(itemName)
        parcel.writeString(itemNumber)
        parcel.writeValue(level)
        parcel.writeValue(sid)
        parcel.writeString(point)
        parcel.writeValue(sort)
        parcel.writeString(imgCondition)
        parcel.writeString(imgConditionJSON)
        parcel.writeParcelable(command, flags)
        parcel.writeTypedList(children)
        parcel.writeValue(parentId)
        parcel.writeString(value)
        parcel.writeString(time)
        parcel.writeString(stateText)
        parcel.writeInt(norIcon)
        parcel.writeInt(selIcon)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FunctionItemEntity> {
        override fun createFromParcel(parcel: Parcel): FunctionItemEntity {
            return FunctionItemEntity(parcel)
        }

        override fun newArray(size: Int): Array<FunctionItemEntity?> {
            return arrayOfNulls(size)
        }
    }
}
