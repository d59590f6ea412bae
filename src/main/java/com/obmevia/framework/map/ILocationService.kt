/*
 * Listeners are added and removed on their own, apart from start and stop. Each fix is pushed to
 * every registered LocationListener as a non-null LocationResult.
 */
package com.obmevia.framework.map

/**
 * 定位服务
 */
interface ILocationService {

    /**
     * 定位结果
     */
    interface LocationResult {
        /**
         * 坐标
         */
        val location: Location

        /**
         * 定位结果
         */
        val type: Int
        /**
         * The fix time is a string and may be null.
         */
        val time: String?

    }

    /**
     * 定位监听回调
     */
    interface LocationListener {
        fun onReceiveLocation(locationResult: LocationResult?)
    }

    fun start()
    fun stop()

    /**
     * 注册定位监听器
     */
    fun registerLocationListener(locationListener: LocationListener)

    /**
     * 移除定位监听器
     */
    fun unRegisterLocationListener(locationListener: LocationListener)


}
