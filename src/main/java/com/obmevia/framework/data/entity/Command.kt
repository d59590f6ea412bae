/*
 * Carries one vehicle command as a value, passes it between Android components through Parcel, and
 * gives a shallow copy through Object.clone.
 */
package com.obmevia.framework.data.entity

import android.os.Parcel
import android.os.Parcelable

data class Command(val commandName: String?, val commandCode: String?, val cmdType: Long?, val statusDelay: Long?) : Cloneable, Parcelable {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them; the Longs go through
     * readValue so that null survives the trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commandName)
        parcel.writeString(commandCode)
        parcel.writeValue(cmdType)
        parcel.writeValue(statusDelay)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the companion compiles to the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<Command> {
        override fun createFromParcel(parcel: Parcel): Command {
            return Command(parcel)
        }

        override fun newArray(size: Int): Array<Command?> {
            return arrayOfNulls(size)
        }
    }
}
