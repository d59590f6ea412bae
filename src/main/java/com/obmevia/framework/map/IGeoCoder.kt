/*
 * Reverse geocoding works through a callback. Register a listener with
 * setOnGetGeoCodeResultListener, then call reverseGeoCode with a Location. The answer comes back
 * only through onGetReverseGeoCodeResult, as a non-null IGeoCoderResult together with a list of
 * locations. destroy releases the coder once the caller is done with it.
 */
package com.obmevia.framework.map

/**
 * Unlike the district search callback, this callback's result parameter is non-nullable.
 */
interface IGeoCoder {

    /**
     * 地址编码结果
     */
    interface IGeoCoderResult {
        /**
         * 地址坐标
         */
        val location: Location

        /**
         * 地址名称
         */
        val address: String

        /**
         * 城市
         */
        val city: String

        /**
         * 城市code
         */
        val cityCode: String
    }

    /**
     * 地址编码结果监听
     */
    interface OnGetGeoCoderResultListener {

        /**
         * 反地理编码查询结果回调函数
         * @param result 反地理编码查询结果对象
         */
        fun onGetReverseGeoCodeResult(result: IGeoCoderResult?, resultList: List<Location>?)
    }

    /**
     * 反地址编码
     */
    fun reverseGeoCode(location: Location)

    /**
     * 设置反地址编码监听
     */
    fun setOnGetGeoCodeResultListener(listener: OnGetGeoCoderResultListener?)

    /**
     * 释放
     */
    fun destroy()

}
