/*
 * Parcelable snapshot of a head-unit link connection state. Every field is a non-null constructor
 * value with no default, so all eleven must be supplied. The numeric fields are plain Ints, and
 * the companion constants name the values used for several of them.
 */
package com.galrevan.link.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 车机连接状态数据
 */
@Parcelize
data class ProcessStateBean(
    val appInfos: String,
    val businessId: Int,
    val connectionId: Int,
    val connectionType: Int,
    val deviceDescription: String,
    val deviceId: Int,
    val deviceName: String,
    val deviceType: Int,
    val linkCoreVersion: Int,
    val platformType: Int,
    val platformVersion: Int
) : Parcelable {
    /**
     * Constants are grouped by prefix for connectionType, deviceId, businessId and platformType.
     * Platform type skips 2, and nothing here checks that a field holds one of these values.
     */
    companion object {
        /**
        USB AOA连接
         */
        const val CONNECTION_TYPE_USB_AOA = 1

        /**
         * USB IAP连接
         */
        const val CONNECTION_TYPE_USB_IAP = 2

        /**
         * USB MUXD连接
         */
        const val CONNECTION_TYPE_USB_MUXD = 3

        /**
        wifi TCP连接
         */
        const val CONNECTION_TYPE_WIFI_TCP = 4

        /**
         * 车机端
         */
        const val DEVICE_ID_CAR = 10000

        /**
         * android端
         */
        const val DEVICE_ID_PHONE_ANDROID = 10001

        /**
         * ios端
         */
        const val DEVICE_ID_PHONE_IOS = 10002

        /**
         * 主动请求连接状态
         */
        const val BUSINESS_ID_CONNECT_STATE_REQ = 101

        /**
         * 连接建立回调
         */
        const val BUSINESS_ID_CONNECTED_NOTIFY = 102

        /**
         * 连接断开回调
         */
        const val BUSINESS_ID_DISCONNECT_NOTIFY = 103

        /**
         * linux
         */
        const val PLATFORM_TYPE_LINUX = 1

        /**
         * android
         */
        const val PLATFORM_TYPE_ANDROID = 3
    }
}
