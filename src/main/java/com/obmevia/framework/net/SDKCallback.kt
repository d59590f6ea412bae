/*
 * Operations the SDK calls back into its host: sharing a picture with location and address to the
 * target picked by type (WECHAT, TIMELINE or QQ), switching vehicle and printing logs.
 */
package com.obmevia.framework.net

import java.io.File

/**
 * describe: sdk 操作回调
 */
interface SDKCallback {
    companion object {
        const val WECHAT = 1
        const val TIMELINE = 2
        const val QQ= 3
    }

    /**
     * sdk 内部开启分享
     * @param  pic 图片文件
     * @param longitude 经度
     * @param latitude 纬度
     * @param address 地址
     * @param type 分享类型
     */
    fun share(pic: File?, longitude: String?, latitude: String?, address: String?, type: Int)

    /**
     * 切换车辆
     */
    fun switchVehicle()

    /**
     * 打印日志
     */
    fun onPrintLog(logLevel: Int, msg: String)

}
