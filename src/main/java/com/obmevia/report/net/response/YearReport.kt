/*
 * The year's figures the annual report page hands over through its JS bridge (as JSON) and the
 * share poster shows: keyword, mileage, cities, mileage rank, power used, carbon saved, trees and
 * the link the poster's QR code carries. Parcelable, so it travels to the poster screen.
 */
package com.obmevia.report.net.response

import android.os.Parcel
import android.os.Parcelable

data class YearReport(
    val tag: String?,
    val locusMileage: String?,
    val cityNum: String?,
    val rankLocusMileage: String?,
    val locusPowerconsumed: String?,
    val reduceCarbonEmissions: String?,
    val plantTrees: String?,
    val yearReportShareUrl: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tag)
        parcel.writeString(locusMileage)
        parcel.writeString(cityNum)
        parcel.writeString(rankLocusMileage)
        parcel.writeString(locusPowerconsumed)
        parcel.writeString(reduceCarbonEmissions)
        parcel.writeString(plantTrees)
        parcel.writeString(yearReportShareUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<YearReport> {
        override fun createFromParcel(parcel: Parcel): YearReport = YearReport(parcel)

        override fun newArray(size: Int): Array<YearReport?> = arrayOfNulls(size)
    }
}
