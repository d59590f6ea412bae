/*
 * Carries one authorized user as nine nullable strings and makes it Parcelable by writing and
 * reading those strings in one fixed order.
 */
package com.obmevia.authorizeUser.net.response

import android.os.Parcel
import android.os.Parcelable

class User(
        val sid: String?,
        val name: String?,
        val phone: String?,
        val accountId: String?,
        val accountSid: String?,
        val label: String?,
        val authStatus: String?,
        val startTime: String?,
        val endTime: String?) : Parcelable {


    /**
     * Reads the fields in exactly the order writeToParcel writes them, so adding or reordering a
     * field means changing both places together.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sid)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(accountId)
        parcel.writeString(accountSid)
        parcel.writeString(label)
        parcel.writeString(authStatus)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
    }

    /**
     * Zero, because the object holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the creator through the static field named CREATOR, so the companion must
     * keep that name; newArray returns empty slots for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

}
