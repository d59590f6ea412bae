/*
 * Holds a set of nullable configuration strings plus nested schedule and command-type objects, and
 * implements Parcelable so an instance can be written to a Parcel and rebuilt from it. The Parcel
 * constructor and writeToParcel form a pair: the constructor reads fields in exactly the order
 * writeToParcel writes them.
 */
package com.obmevia.travel.net.response

import android.os.Parcel
import android.os.Parcelable

data class ReadyCarConfig(
    var enableConfig: String? = null,
    val customizeDate: CustomizeDate? = null,
    val executionTime: ExecutionTime? = null,
    val executionDate: String? = null,
    val airModel: String? = null,
    val airGear: String? = null,
    val airTemp: String? = null,
    val seat: String? = null,
    val battery: String? = null,
    val remoteConfigCommandType: RemoteConfigCommandType? = null,
    val chargeValue: Int? = null,
    val electricValue: Int? = null
) : Parcelable {
    // chargeValue and electricValue are parcelled as nullable values and may come back as null
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(CustomizeDate::class.java.classLoader),
        parcel.readParcelable(ExecutionTime::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(RemoteConfigCommandType::class.java.classLoader),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    /**
     * Keep this order in step with the Parcel constructor; adding or moving one field on only one
     * side shifts every later read onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(enableConfig)
        // writeParcelable records the object's class before its data, and a null is written as a
        // marker that reads back as null.
        parcel.writeParcelable(customizeDate, flags)
        parcel.writeParcelable(executionTime, flags)
        parcel.writeString(executionDate)
        parcel.writeString(airModel)
        parcel.writeString(airGear)
        parcel.writeString(airTemp)
        parcel.writeString(seat)
        parcel.writeString(battery)
        parcel.writeParcelable(remoteConfigCommandType, flags)
        parcel.writeValue(chargeValue)
        parcel.writeValue(electricValue)
    }

    /**
     * Zero means the parcelled content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable framework looks up this CREATOR object to rebuild instances and arrays of
     * them.
     */
    companion object CREATOR : Parcelable.Creator<ReadyCarConfig> {
        override fun createFromParcel(parcel: Parcel): ReadyCarConfig {
            return ReadyCarConfig(parcel)
        }

        override fun newArray(size: Int): Array<ReadyCarConfig?> {
            return arrayOfNulls(size)
        }
    }
}
