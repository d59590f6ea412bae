/*
 * Models a login response as a status code, an error message and an optional nested Data record
 * holding the user's profile and token. Both classes implement Parcelable by hand, so each parcel
 * constructor must read fields in exactly the order its writeToParcel writes them. Any change to
 * one side needs the same change on the other.
 */
package com.galrevan.link.user

import android.os.Parcel
import android.os.Parcelable

data class UserBean(
    var data: Data? = null,
    var errorMsg: String? = "",
    val statusCode: Int
): Parcelable {

    data class Data(
        var avatar: String?,
        var emailAddress: String?,
        var isSubscribeWxpa: Int,
        var phoneNum: String,
        var telNum: String?,
        var token: String,
        var userId: String,
        var userName: String): Parcelable{

        /**
         * Reads avatar, emailAddress, isSubscribeWxpa, phoneNum, telNum, token, userId and
         * userName in that order. phoneNum, token, userId and userName use !!, so a parcel holding
         * null in any of those slots throws NullPointerException.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(avatar)
            parcel.writeString(emailAddress)
            parcel.writeInt(isSubscribeWxpa)
            parcel.writeString(phoneNum)
            parcel.writeString(telNum)
            parcel.writeString(token)
            parcel.writeString(userId)
            parcel.writeString(userName)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes the static field Android looks up to rebuild Data
         * from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The leading int decides whether Data is read inline from this same parcel before errorMsg
     * and statusCode. For example, flag 0 skips Data and the next read is errorMsg, while flag 1
     * consumes all eight Data fields first.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // a leading 0 marks a missing data, 1 a present one
        val value = data
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Data is written into the same parcel, right after the flag, so the parcel
            // constructor can read it back at that exact position.
            value.writeToParcel(parcel, flags)
        }
        parcel.writeString(errorMsg)
        parcel.writeInt(statusCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserBean> {
        override fun createFromParcel(parcel: Parcel): UserBean {
            return UserBean(parcel)
        }

        override fun newArray(size: Int): Array<UserBean?> {
            return arrayOfNulls(size)
        }
    }
}
