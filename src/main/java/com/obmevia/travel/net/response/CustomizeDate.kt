/*
 * The repeat of a ready-car appointment: cycle tells a weekly repeat from a one-off, the flags the
 * weekdays it repeats on. Parcelable inside ReadyCarConfig; the Parcel constructor reads in the
 * order writeToParcel writes.
 */
package com.obmevia.travel.net.response

import android.os.Parcel
import android.os.Parcelable

data class CustomizeDate(
    var cycle: Boolean? = null,
    var sun: Boolean? = null,
    var sat: Boolean? = null,
    var fri: Boolean? = null,
    var thur: Boolean? = null,
    var wed: Boolean? = null,
    var tues: Boolean? = null,
    var mon: Boolean? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(cycle, sun, sat, fri, thur, wed, tues, mon).forEach { parcel.writeValue(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomizeDate> {
        override fun createFromParcel(parcel: Parcel): CustomizeDate {
            return CustomizeDate(parcel)
        }

        override fun newArray(size: Int): Array<CustomizeDate?> {
            return arrayOfNulls(size)
        }
    }
}
