/*
 * One recorded trip of the vehicle: when and where it started and ended, its duration (minutes),
 * mileage, average speed and power use, plus the list's own flags (first of its day, selected).
 */
package com.obmevia.track.net.response

import android.os.Parcel
import android.os.Parcelable

/**
 * The two flags are constructor properties, so they take part in equals and hashCode. Flipping
 * isSelected makes a copy compare unequal to the original.
 */
data class TrackEntity(
    val vin: String?,
    val date: String?,
    val startTime: String?,
    val endTime: String?,
    val startTimestamp: String?,
    val endTimestamp: String?,
    val startPointName: String?,
    val endPointName: String?,
    val driverTime: String?,
    val eachMileage: String?,
    val avgSpd: String?,
    val routePower: String?,
    val engineType: String?,
    var isFirstInDay: Boolean = false,
    var isSelected: Boolean = false
) : Parcelable {

    /**
     * Reads the thirteen strings in the order writeToParcel writes them, then two bytes, where any
     * nonzero byte reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readByte() != 0.toByte(), parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This write order must match the constructor's read order, so a new field has to be added
        // at the same place in both.
        listOf(vin, date, startTime, endTime, startTimestamp, endTimestamp, startPointName, endPointName,
            driverTime, eachMileage, avgSpd, routePower, engineType).forEach { parcel.writeString(it) }
        parcel.writeByte(if (isFirstInDay) 1 else 0)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TrackEntity> {
        override fun createFromParcel(parcel: Parcel): TrackEntity = TrackEntity(parcel)

        override fun newArray(size: Int): Array<TrackEntity?> = arrayOfNulls(size)
    }
}
