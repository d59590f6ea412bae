/*
 * Declares the hooks a link service uses to report connection changes, incoming messages, a
 * projection Display, and mirroring on or off.
 */
package com.galrevan.link

import android.view.Display

interface Callback {

    fun onConnectSuccess()

    fun onDisConnect()

    fun receive(requestID: String, message: String)

    /**
     * 互联服务 收到车机发送来的 投射的Display
     */
    fun applyDisplay(display: Display, isNewDisplay: Boolean)

    /**
     * 互联服务 通知 kotlin 层 开启投射
     */
    fun mirrorOn()

    /**
     * 互联服务 通知 kotlin 层 关闭投射
     */
    fun mirrorOff()

}
