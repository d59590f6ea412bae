/*
 * The time of day of a ready-car appointment as hour and minute text ("07", "30"); Parcelable
 * inside ReadyCarConfig.
 */
package com.obmevia.travel.net.response

import android.os.Parcel
import android.os.Parcelable

/**
 * Both parts are nullable and default to null, and nothing here checks that they are two-digit
 * numbers.
 */
data class ExecutionTime(val hh: String? = null, val mm: String? = null) : Parcelable {
    /**
     * Reads hh before mm, the same order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hh)
        parcel.writeString(mm)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR exposes it to Java as the static CREATOR field that
     * Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<ExecutionTime> {
        override fun createFromParcel(parcel: Parcel): ExecutionTime {
            return ExecutionTime(parcel)
        }

        override fun newArray(size: Int): Array<ExecutionTime?> {
            return arrayOfNulls(size)
        }
    }
}
